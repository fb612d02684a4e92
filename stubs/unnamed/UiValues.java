/* Stand-in for Compose's TouchBoundsExpansion packing: start, top, end, bottom, 15 bits each; under the
   same name, the plan screen's home icon (homeIcon(): Filled.Home, a placeholder, see VectorIcon). */
package unnamed;

public final class UiValues {
    public static long expansion(float start, float top, float end, float bottom) {
        return (long) Math.round(start) << 45 | (long) Math.round(top) << 30 | (long) Math.round(end) << 15 | Math.round(bottom);
    }

    public static VectorIcon homeIcon() {
        return VectorIcon.named("Filled.Home");
    }
}
