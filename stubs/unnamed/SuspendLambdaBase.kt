/*
 * Kotlin's suspend-lambda base class (kotlin.coroutines.jvm.internal.SuspendLambda) as the files
 * use it: a continuation whose body is invokeSuspend(result), resumed through resumeWith, which
 * hands the body's outcome to the completion unless the body suspended. It is written in Kotlin
 * and does not extend the real SuspendLambda, because the Kotlin subclasses (RefreshWithTimeout,
 * RetryingSyncJob, ...) write invokeSuspend(Any?), which Kotlin accepts as an override only here.
 * The files write create with the completion first; create(value, completion) hands one on to
 * the other. kotlinx starts such a lambda through its invoke (the subclass's FunctionN).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class SuspendLambdaBase(
    @JvmField val arity: Int,
    @JvmField val completion: Continuation<Any?>?,
) : Continuation<Any?> {
    /** The body; result is the value, or a failure, that it is resumed with. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** Overridden by lambdas that take a value; the others are never asked for it. */
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(completion, value) has not been overridden")

    @Suppress("UNCHECKED_CAST")
    open fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        create(completion as Continuation<Any?>, value)

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            invokeSuspend(if (failure != null) ResultUtils.failure(failure) else result.getOrNull())
        } catch (thrown: Throwable) {
            completion?.resumeWith(Result.failure(thrown))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion?.resumeWith(Result.success(outcome))
        }
    }
}
