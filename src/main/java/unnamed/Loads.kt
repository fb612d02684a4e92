/*
 * Runs the screens' data calls, written in Java as a call taking the continuation (a suspend
 * function called with it), in a screen's coroutine scope: launch sets the screen state's loading
 * flag, hands the result to onResult, or puts the failure's message into error; collect follows a
 * flow.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

object Loads {
    @JvmStatic
    fun <T> launch(
        scope: CoroutineScope,
        state: ScreenValues?,
        call: Function1<Continuation<T>, Any?>,
        onResult: Function1<T, Any?>,
    ): Job = scope.launch {
        state?.set("loading", true)?.set("error", null)
        try {
            val result: T = suspendCoroutineUninterceptedOrReturn { c -> call.invoke(c) }
            onResult.invoke(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            state?.set("error", e.message ?: e.toString())
        } finally {
            state?.set("loading", false)
        }
    }

    @JvmStatic
    fun <T> collect(scope: CoroutineScope, flow: Flow<T>, onEach: Function1<T, Any?>): Job =
        scope.launch { flow.collect { onEach.invoke(it) } }
}
