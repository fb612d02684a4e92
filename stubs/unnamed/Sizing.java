/* Stand-in for Compose's size modifiers (FILL_MAX_SIZE, FILL_MAX_WIDTH, width(dp)), all dropped,
   and for the sizing value that card defaults hand around. */
package unnamed;

public class Sizing {
    public static final FillModifier FILL_MAX_SIZE = UiModifier.EMPTY;
    public static final FillModifier FILL_MAX_WIDTH = UiModifier.EMPTY;

    public static UiModifier width(float width) {
        return UiModifier.EMPTY;
    }

    public static Sizing create(int flags, float value) {
        return new Sizing();
    }
}
