/*
 * Holds spring state over float vectors. updateVelocity writes spring.computeVelocity(delta[i],
 * nanos) into velocityVector for each component i. It returns that same instance, so callers keep
 * seeing it change on later calls.
 */
package unnamed;

public final class VectorSpringState {
    public Spring spring;
    public FloatVector targetVector;
    public FloatVector valueVector;
    public FloatVector velocityVector;
    public float scale;

    public final FloatVector updateVelocity(long nanos, FloatVector timeScale, FloatVector delta) {
        FloatVector momentum = this.velocityVector;

        // On the first call velocityVector becomes a copy of timeScale, which fixes its size.
        // Later calls ignore timeScale's values. delta needs at least that many components.
        if (momentum == null) {
            momentum = timeScale.copy();
            this.velocityVector = momentum;
        }

        int magnitude = momentum.getSize();
        int index = 0;
        while (index < magnitude) {
            momentum = this.velocityVector;
            if (momentum == null) {
                ComposeHelpers.throwUninitialized("velocityVector");
                throw null;
            }

            Spring spring = this.spring;

            float variant = delta.getComponent(index);
            momentum.setComponent(index, spring.computeVelocity(variant, nanos));
            index++;
        }

        FloatVector velocityResult = this.velocityVector;
        if (velocityResult == null) {
            ComposeHelpers.throwUninitialized("velocityVector");
            throw null;
        }
        return velocityResult;
    }
}
