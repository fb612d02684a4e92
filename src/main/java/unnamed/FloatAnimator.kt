/*
 * Settles a scroll session by choosing between a decay-driven animator and a tween-driven one.
 * animateDefault() and animate() go through runAnimation(), which switches to the DurationScale
 * context, runs settle(), and then reports zero remaining distance to the callback. settle() makes
 * the choice and hands the motion to the chosen SettleAnimator.
 */
package unnamed

import kotlinx.coroutines.withContext
import kotlin.math.abs

/**
 * The default [FlingHandler].
 *
 * Settles with a decay animation ([spring]) when the decay distance for the velocity reaches
 * the offset to cover, and with a [tween] animation otherwise.
 *
 * @param context Context the settle animation runs in.
 * @param tween Animation used when the decay would not cover the offset.
 * @param spring Decay used when it would.
 */
class FloatAnimator(
    private val context: DurationScale,
    private val tween: AnimSpec,
    private val spring: DecaySpec,
    private val springThreshold: SnapComponent
) : FlingHandler {

    override suspend fun animateDefault(initialValue: ScrollSession, destination: Float): Float =
        animate(initialValue, destination, NoOpRemainingCallback)

    /**
     * The settle call receives destination as both offset and velocity. The result always carries
     * a remaining offset of 0f, and the callback is told 0f after the animation context returns.
     */
    suspend fun runAnimation(
        initialValue: ScrollSession, destination: Float, scope: RemainingDistanceCallback
    ): SettleResult {
        val result = withContext(context) {
            val state = settle(initialValue, destination, destination, SettleListener(scope))
            SettleResult(0f, state)
        }
        scope(0f)
        return result
    }

    /**
     * Because runAnimation() always reports 0f remaining, this returns 0f.
     */
    suspend fun animate(initialValue: ScrollSession, destination: Float, scope: RemainingDistanceCallback): Float {
        val result = runAnimation(initialValue, destination, scope)
        val state = result.state
        // Velocity is only left over when the animation did not cover the whole offset.
        return if (result.remainingOffset != 0f) (state.value as Number).toFloat() else 0f
    }

    suspend fun settle(
        initialValue: ScrollSession, offset: Float, velocity: Float, listener: SettleListener
    ): AnimState {
        // A zero offset or a zero velocity returns a state built from the inputs without running
        // any animator.
        if (abs(offset) == 0f || abs(velocity) == 0f) {
            return animStateOf(offset, velocity)
        }

        // Example: if the decay from this velocity travels 300 and the offset is 200, then 300 >=
        // 200 picks the decay animator; with an offset of 500, the tween animator is used.
        val animator: SettleAnimator = if (abs(decayTarget(spring, velocity)) >= abs(offset)) {
            SnapComponent(15, false).also { it.decaySpec = spring }
        } else {
            TweenComponent(13).also { it.animationSpec = tween }
        }
        return animator.animate(initialValue, offset, velocity, listener).state
    }

    /**
     * tween is compared with equals, while spring and springThreshold are compared by identity,
     * and context is ignored. hashCode() uses the same three fields, so animators that are equal
     * also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FloatAnimator && other.tween == tween) {
            if (other.spring !== spring) {
                return false
            }
            return other.springThreshold === springThreshold
        }
        return false
    }

    override fun hashCode(): Int {
        val tweenHash = tween.hashCode() * 31
        val springHash = (spring.hashCode() + tweenHash) * 31
        return springThreshold.hashCode() + springHash
    }
}
