/* Stand-in for a remembered holder of one Animatable. */
package unnamed;

public class AnimatedHolder {
    public final AnimatedValue value;

    public AnimatedHolder(AnimatedValue value) {
        this.value = value;
    }
}
