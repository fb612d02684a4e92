/* Stand-in for Compose's invalidateDraw (nothing is drawn), and for enableEdgeToEdge (applyBarStyles). */
package unnamed;

public class UiSupport {
    public static void invalidateDraw(UiNode node) {
    }

    /** AndroidX activity's enableEdgeToEdge(statusBarStyle, navigationBarStyle) under the same name: the
     *  content is laid behind the system bars (nothing is drawn by the UI stand-in; the window is told). */
    public static void applyBarStyles(android.app.Activity activity, BarStyle statusBar, BarStyle navigationBar) {
        if (activity.getWindow() != null) activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
