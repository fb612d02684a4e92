/*
 * Stand-in for Compose's vectorized animation spec (androidx.compose.animation.core
 * VectorizedAnimationSpec) as the files name it; the Compose stand-in runs no animation.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public interface VectorAnimationSpec {
    AnimationVector valueFromNanos(long playTime, AnimationVector initial, AnimationVector target, AnimationVector velocity);

    AnimationVector velocityFromNanos(long playTime, AnimationVector initial, AnimationVector target, AnimationVector velocity);
}
