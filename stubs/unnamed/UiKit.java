/* Stand-in for Compose calls under this name: Button, OutlinedButton and padding modifiers
   (dropped). A defaulted enabled (defaults bit 4) is true. */
package unnamed;

public abstract class UiKit {
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object content, Composer composer, int changed, int defaults) {
        // Shape, colours and border are ignored.
        Widgets.buttonNode("Button", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, Object padding, Object content, Composer composer, int changed, int defaults) {
        Widgets.buttonNode("OutlinedButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    /**
     * Returns the modifier unchanged; Compose's padding would add space around content.
     */
    public static UiModifier padded(Object modifier, float horizontal, float vertical) {
        return UiModifier.of(modifier);
    }

    public static UiModifier paddedSides(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifier.of(modifier);
    }
}
