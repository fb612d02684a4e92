/* Stand-in for Compose's drawContent() on a content draw scope (nothing is drawn), and staticLocalOf. */
package unnamed;

public class ComposeUtils {
    public static void drawContent(DrawContentScope scope) {
    }

    /** staticCompositionLocalOf(defaultFactory). */
    public static LocalKey staticLocalOf(Factory defaultFactory) {
        return new LocalKey(defaultFactory);
    }
}
