/* Stand-in for Compose's TargetBasedAnimation: from an initial to a target value under a spec; the
   stand-in is always at its target (decision 3). */
package unnamed;

public class TargetAnimation extends MotionSpec {
    public final AnimSpec spec;
    public final Object converter;
    public final Object initialValue;
    public final Object initialVelocity;

    public TargetAnimation(AnimSpec spec, Object converter, Object initialValue, Object targetValue, Object initialVelocity) {
        this.spec = spec;
        this.converter = converter;
        this.initialValue = initialValue;
        this.target = targetValue;
        this.initialVelocity = initialVelocity;
    }
}
