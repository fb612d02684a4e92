/*
 * Resets an animated value to a start value and target, then drives a private copy of its state
 * through FrameLoop with a time limit. The flag that FrameBlock sets becomes the run's end reason.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Plays [source] on a copy of [owner]'s state and reports whether the run stopped at a bound
 * or finished. The owner's run is ended afterwards, also when cancelled.
 */
class BoundedRun(
    private val owner: AnimatedValue,
    private val initialValue: Any,
    private val source: MotionSpec,
    private val limitMs: Long,
) {
    suspend operator fun invoke(): RunResult = try {
        owner.state.vector = owner.converter.toVector(initialValue)
        owner.metadata.value = source.target
        owner.progress.value = true
        val ctx = owner.state
        val t = BoundFlag()
        // The vector is copied so frames written into own do not alias owner.state.vector.
        val own = RunState(
            ctx.descriptor,
            ctx.metadata.value,
            VectorUtils.copy(ctx.vector),
            ctx.timestamp,
            Long.MIN_VALUE,
            ctx.active,
        )
        FrameLoop.play(own, source, limitMs, FrameBlock(owner, own, t))
        val outcome = if (t.reached) EndReason.BoundReached else EndReason.Finished
        owner.endRun()
        RunResult(own, outcome)
    } catch (outer: CancellationException) {
        // The owner's run is ended before rethrowing, so the caller still sees the cancellation.
        owner.endRun()
        throw outer
    }
}
