/*
 * Stand-ins for the names FloatAnimator.kt uses (Compose's snap fling: the motion duration scale,
 * decay and tween specs, the scroll scope, settle animators and their results). Nothing animates
 * (decision 3): a settle animator scrolls the whole offset at once and ends at rest.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** Stand-in for MotionDurationScale: a coroutine context element scaling animation durations. */
class DurationScale(@JvmField val scaleFactor: Float = 1f) : AbstractCoroutineContextElement(DurationScale) {
    companion object Key : CoroutineContext.Key<DurationScale>
}

/** Stand-in for an exponential decay spec (Compose's default friction of 4.2 per frictionMultiplier). */
class DecaySpec(@JvmField val frictionMultiplier: Float = 1f)

/** How far a decay from velocity travels: velocity / (4.2 x frictionMultiplier). */
fun decayTarget(spec: DecaySpec, velocity: Float): Float = velocity / (4.2f * spec.frictionMultiplier)

/** Stand-in for ScrollScope: scrolls by pixels and says how much it took (all of it). */
class ScrollSession {
    @JvmField var scrolled = 0f

    fun scrollBy(pixels: Float): Float {
        scrolled += pixels
        return pixels
    }
}

/** Stand-in for FlingBehavior. */
interface FlingHandler {
    suspend fun animateDefault(initialValue: ScrollSession, destination: Float): Float
}

/** Told how much distance is left to settle. */
fun interface RemainingDistanceCallback {
    operator fun invoke(remaining: Float)
}

object NoOpRemainingCallback : RemainingDistanceCallback {
    override fun invoke(remaining: Float) {}
}

/** Passes the remaining distance of a settle on to its callback. */
class SettleListener(@JvmField val callback: RemainingDistanceCallback)

/** Stand-in for AnimationState<Float>: value and velocity at the end of a settle. */
class AnimState(@JvmField val value: Any, @JvmField val velocity: Float)

fun animStateOf(value: Float, velocity: Float): AnimState = AnimState(value, velocity)

/** The distance a settle left and the state it ended in. */
class SettleResult(@JvmField val remainingOffset: Float, @JvmField val state: AnimState)

/** Stand-in for a settle animation: scrolls the offset at once and ends at rest. */
abstract class SettleAnimator {
    open suspend fun animate(session: ScrollSession, offset: Float, velocity: Float, listener: SettleListener): SettleResult {
        val consumed = session.scrollBy(offset)
        listener.callback(offset - consumed)
        return SettleResult(offset - consumed, AnimState(consumed, 0f))
    }
}

/** The decay-driven settle (a decay spec; kind and flag as constructed). */
class SnapComponent(@JvmField val kind: Int, @JvmField val flag: Boolean) : SettleAnimator() {
    @JvmField var decaySpec: DecaySpec? = null
}

/** The tween-driven settle. */
class TweenComponent(@JvmField val kind: Int) : SettleAnimator() {
    @JvmField var animationSpec: AnimSpec? = null
}
