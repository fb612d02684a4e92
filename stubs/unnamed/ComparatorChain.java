/* Stand-in for Compose calls under this name: padding values and modifiers (dropped), of(a, b) =
   a.then(b), and OutlinedButton; plus addSuppressed, Throwable.addSuppressed under this name. */
package unnamed;

/**
 * Builds padding values and modifier chains and an outlined button node, but paddingEach and
 * paddingSymmetric ignore their amounts and return the modifier unchanged, unlike Compose's
 * Modifier.padding, which adds space around the content.
 */
public class ComparatorChain {
    public static Padding padding(float start, float top, float end, float bottom, int defaults) {
        return new Padding((defaults & 1) != 0 ? 0f : start, (defaults & 2) != 0 ? 0f : top,
                (defaults & 4) != 0 ? 0f : end, (defaults & 8) != 0 ? 0f : bottom);
    }

    public static UiModifier paddingEach(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifier.of(modifier);
    }

    public static UiModifier paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return UiModifier.of(modifier);
    }

    public static UiModifier of(Object modifier, Object other) {
        return UiModifier.of(modifier).then(other);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object border,
            Object colors, Object padding, Object content, Composer composer, int changed, int defaults) {
        Widgets.buttonNode("OutlinedButton", onClick, modifier, (defaults & 4) != 0 || enabled, content, composer);
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) target.addSuppressed(suppressed);
    }
}
