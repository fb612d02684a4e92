/* Stand-in for a remembered holder of an animated float (kept as an AnimatedValue). */
package unnamed;

public class AnimationState {
    public static final Object DEFAULT = null;
    public final AnimatedValue animated;

    public AnimationState(AnimatedValue animated) {
        this.animated = animated;
    }
}
