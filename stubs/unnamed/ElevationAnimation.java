/* Stand-in for Material's elevation animation: lands on the target at once (decision 3). */
package unnamed;

public final class ElevationAnimation {
    public static Object animate(AnimatedValue value, Object target, InteractionEvent from, InteractionEvent to) {
        return value.snapTo(target);
    }
}
