/* Keep-screen-on requests per window: counts holds {requests, requests made while enabled}; apply
   sets FLAG_KEEP_SCREEN_ON while an enabled request is counted and clears it otherwise. */
package unnamed;

import android.view.Window;
import android.view.WindowManager;

import java.util.WeakHashMap;

public abstract class WindowFlagCounter {
    public static final WeakHashMap counts = new WeakHashMap();

    public static void apply(Window window, int[] windowCounts) {
        if (windowCounts[1] > 0) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
