/*
 * Stand-in for Compose's duration-based vectorized animation spec (androidx.compose.animation.core
 * VectorizedDurationBasedAnimationSpec) as the files name it.
 */
package unnamed;

public interface DurationAnimationSpec extends VectorAnimationSpec {
    int getDurationMillis();

    int getDelayMillis();
}
