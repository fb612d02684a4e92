/* Stand-in for AndroidX activity's enableEdgeToEdge(statusBarStyle, navigationBarStyle): draws the
   content behind the system bars (nothing is drawn by the UI stand-in; the window flag is set). */
package unnamed;

import android.app.Activity;

public abstract class UiSupport {
    public static void applyBarStyles(Activity activity, BarStyle statusBar, BarStyle navigationBar) {
        if (activity.getWindow() != null) activity.getWindow().setDecorFitsSystemWindows(false);
    }
}
