/* Stand-in name (obfuscated) for Compose's Text: b(...) is TextComposables.text. */
package unnamed;

/**
 * Passes only text and modifier on, unlike Compose's Text, which also applies colour, style and
 * line limits.
 */
public abstract class g23 {
    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing,
            Object fontFamily, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        Widgets.text(text, modifier, composer);
    }
}
