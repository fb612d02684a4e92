/*
 * Stand-in for AndroidX's enableEdgeToEdge: the window draws behind the system bars, whose scrims
 * the styles give (the Compose stand-in has no insets to apply). containerOf finds the app's
 * container from the activity.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

public final class SystemBarsHelper {
    private SystemBarsHelper() {
    }

    public static void applyEdgeToEdge(Activity activity, SurfaceColors statusBar, SurfaceColors navigationBar) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        boolean dark = (Boolean) statusBar.detectDark.convert(activity.getResources());
        window.setStatusBarColor(dark ? statusBar.darkScrim : statusBar.lightScrim);
        window.setNavigationBarColor(dark ? navigationBar.darkScrim : navigationBar.lightScrim);
    }

    public static AppContainer containerOf(Activity activity) {
        return ContainerWiringKt.containerOf(activity);
    }
}
