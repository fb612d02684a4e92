/*
 * Runs one sync attempt for a SyncCoordinator as a resumable state machine driven by label. If the
 * configured route is not RouteDefaults.NONE, the attempt number comes from
 * owner.attempts().nextAttempt(). Otherwise it comes from running an AttemptLoader on the worker
 * dispatcher. The job then waits on owner.gate. Each suspension returns, and each resume re-enters
 * invokeSuspend, so the label set before a call decides where work continues, while `$attempt`
 * carries the attempt number across the gate wait.
 */
package unnamed

import java.lang.invoke.VarHandle

class RetryingSyncJob(
    @JvmField
    val `this$0`: SyncCoordinator,
    completion: TaskContinuation?
) : SuspendLambdaBase(1, completion), AsyncBlock1 {

    /**
     * Holds the attempt number across the gate suspension, because locals are lost when
     * invokeSuspend returns. The label 4 case reads it back from here.
     */
    @JvmField
    var `$attempt`: Int = 0

    /**
     * Resume point: 0 is a fresh start, 1 follows nextAttempt, 3 follows the loader and 4 follows
     * the gate wait. Any unknown value fails.
     */
    @JvmField
    var label: Byte = 0

    override fun invoke(obj: Any?): Any? {
        return RetryingSyncJob(`this$0`, obj as TaskContinuation?).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var result = obj
        val owner = this.`this$0`
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        var attempt = 0
        // set when the request still has to be loaded on the worker dispatcher
        var needsLoad = false
        // set when resuming after the gate was awaited
        var resumedFromGate = false
        when (this.label.toInt()) {
            0 -> {
                ResultUtils.checkResult(result)
                if (owner.config.route != RouteDefaults.NONE) {
                    // Label is set before the call so that a suspended nextAttempt resumes at case
                    // 1, with the attempt number as the delivered result.
                    this.label = 1
                    result = owner.attempts().nextAttempt()
                    if (result === suspended) {
                        return suspended
                    }
                    attempt = (result as Number).toInt()
                } else {
                    this.label = 2
                    // On this path the loader receives a null request; the nullable cast at the
                    // loading step accepts it.
                    result = null
                    needsLoad = true
                }
            }
            1 -> {
                ResultUtils.checkResult(result)
                attempt = (result as Number).toInt()
            }
            2 -> {
                ResultUtils.checkResult(result)
                needsLoad = true
            }
            3 -> {
                ResultUtils.checkResult(result)
                attempt = (result as Number).toInt()
            }
            4 -> {
                attempt = this.`$attempt`
                resumedFromGate = true
            }
            else -> {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached from a fresh start with route NONE. The loader's result, whether it returns at
        // once or arrives at label 3, is taken as the attempt number.
        if (needsLoad) {
            val request: SyncRequest? = result as SyncRequest?
            val dispatcher: TaskDispatcher = owner.dispatchers.worker
            val loader = AttemptLoader(owner, request, null)
            this.label = 3
            result = CoroutineBuilders.runIn(dispatcher, loader, this)
            if (result === suspended) {
                return suspended
            }
            attempt = (result as Number).toInt()
        }
        try {
            if (resumedFromGate) {
                ResultUtils.checkResult(result)
            } else {
                val gate: SyncGate = owner.gate
                // Saved before awaiting because a suspension discards the local attempt; label 4
                // restores it.
                this.`$attempt` = attempt
                this.label = 4
                if (gate.awaitOpen(this) === suspended) {
                    return suspended
                }
            }
        } catch (th: Throwable) {
            // report the failed attempt before rethrowing
            val failures: FailureChannel = owner.failures
            // Only errors from awaitOpen, or from checking its resumed result, land here. The
            // SyncFailure records the attempt number in effect, and the fence orders the cause
            // write before the failure reaches the channel.
            val failure = SyncFailure(attempt)
            failure.cause = th
            VarHandle.storeStoreFence()
            failures.offer(failure)
            throw th
        }
        // The job completes once the gate has opened.
        return UnitValue.INSTANCE
    }
}
