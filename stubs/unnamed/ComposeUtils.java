/* Stand-in for Compose's drawContent() on a content draw scope (nothing is drawn). */
package unnamed;

public class ComposeUtils {
    public static void drawContent(DrawContentScope scope) {
    }
}
