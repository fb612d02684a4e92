/* Stand-in for Compose's spring simulation as a vector spring asks it: the velocity after a time (the
   stand-in animates nothing, so a spring at rest). */
package unnamed;

public class Spring {
    public float computeVelocity(float delta, long playTimeNanos) {
        return 0.0F;
    }
}
