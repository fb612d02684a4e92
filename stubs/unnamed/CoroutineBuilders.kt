/*
 * kotlinx's async and withContext as the Kotlin lambda classes call them, with the continuation
 * passed by hand: startAsync starts the block (a suspend lambda class taking the scope) in the
 * scope and gives its AwaitableJob (DeferredTask is the same); await/awaitResult and runIn run
 * the suspend call as a step of the caller's coroutine and return its value, or
 * COROUTINE_SUSPENDED when the caller is resumed with it later.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

typealias DeferredTask = AwaitableJob

class AwaitableJob(@JvmField val deferred: Deferred<Any?>) {
    fun await(continuation: Continuation<Any?>): Any? =
        (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(continuation)

    fun awaitResult(continuation: Continuation<Any?>): Any? = await(continuation)
}

object CoroutineBuilders {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun startAsync(scope: CoroutineScope?, block: Any): AwaitableJob =
        AwaitableJob(scope!!.async(block = block as suspend CoroutineScope.() -> Any?))

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runIn(dispatcher: kotlin.coroutines.CoroutineContext, block: Any, continuation: Continuation<Any?>): Any? =
        (suspend { withContext(dispatcher, block as suspend CoroutineScope.() -> Any?) })
            .startCoroutineUninterceptedOrReturn(continuation)
}

/** MutableState's value under the accessor names the Kotlin lambda classes call. */
fun MutableState2.getValue(): Any? = value

fun MutableState2.setValue(newValue: Any?) {
    value = newValue
}

/** A Function0 as the Kotlin lambda classes call it. */
fun Factory.call(): Any? = invoke()
