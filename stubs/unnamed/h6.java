/* Stand-in name (obfuscated) for Compose calls: G, H, K = padding modifiers (dropped); l =
   TextButton(onClick, modifier, enabled, shape, colors, border, content, composer, changed, defaults). */
package unnamed;

public abstract class h6 {
    public static UiModifier G(Object modifier, float all) {
        return UiModifier.of(modifier);
    }

    public static UiModifier H(Object modifier, float horizontal, float vertical) {
        return UiModifier.of(modifier);
    }

    public static UiModifier K(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifier.of(modifier);
    }

    public static void l(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, Composer composer, int changed, int defaults) {
        Widgets.buttonNode("TextButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
