/*
 * Runs one resumable step that animates the owning Tracker's animation toward `$block` over
 * `$timeoutSeconds` through AnimatedValue.animateTo, passing itself as the continuation. The first
 * call sets started and starts the animation. If animateTo suspends, the later resume re-enters
 * invokeSuspend with started already true, so it only checks and returns the delivered result.
 * invoke builds a fresh instance for each run, so no state carries over from one run to the next.
 */
package unnamed

class RefreshWithTimeout(
    @JvmField
    val `this$0`: Tracker,
    @JvmField
    val `$timeoutSeconds`: Float,
    @JvmField
    val `$block`: MotionSpec,
    completion: TaskContinuation?,
    @JvmField
    val classId: Byte
) : SuspendLambdaBase(1, completion), AsyncBlock1 {

    // true once the animation has been started and this call is a resume
    @JvmField
    var started: Boolean = false

    override fun invoke(obj: Any?): Any? {
        // Each invocation gets a new instance, so the started flag is false at the start of every
        // run; the passed continuation becomes its completion.
        return RefreshWithTimeout(`this$0`, `$timeoutSeconds`, `$block`, obj as TaskContinuation?, classId).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val suspended: Any = SuspendState.COROUTINE_SUSPENDED
                if (!this.started) {
                    ResultUtils.checkResult(obj)
                    val animation = `this$0`.animation

                    val `$timeoutSeconds` = `$timeoutSeconds`

                    // Set before animateTo so that, if the call suspends, the resume takes the
                    // short path below rather than starting a second animation.
                    started = true
                    val result = AnimatedValue.animateTo(
                        animation, `$timeoutSeconds`, `$block`, this,
                        12
                    )
                    if (result === suspended) {
                        return suspended
                    }
                    return result
                }
                // The resume path returns the delivered value as the animation's result once it
                // has passed the check.
                ResultUtils.checkResult(obj)
                return obj
            }
            else -> {
                val suspended: Any = SuspendState.COROUTINE_SUSPENDED
                if (!this.started) {
                    ResultUtils.checkResult(obj)
                    val animation = `this$0`.animation

                    val `$timeoutSeconds` = `$timeoutSeconds`

                    started = true
                    val result = AnimatedValue.animateTo(
                        animation, `$timeoutSeconds`, `$block`, this,
                        12
                    )
                    if (result === suspended) {
                        return suspended
                    }
                    return result
                }
                ResultUtils.checkResult(obj)
                return obj
            }
        }
    }
}
