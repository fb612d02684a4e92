/* Stand-in for Compose's invalidateDraw (nothing is drawn). */
package unnamed;

public class UiSupport {
    public static void invalidateDraw(UiNode node) {
    }
}
