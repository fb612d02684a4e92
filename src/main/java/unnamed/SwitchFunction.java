/*
 * Runs one of four effects chosen by kind, each reading the shared target and enabled fields. Kind
 * 0 applies bar styles to the activity, kind 1 sets a layer's alpha, and kind 2 toggles a target.
 * Every other kind counts a request against the window that hosts a view. Callers set target and
 * enabled before invoke, and the branches other than kind 1 return a handle built around what they
 * changed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.raldevex.lijnctrl.MainActivity;

import java.util.WeakHashMap;

public final class SwitchFunction implements Effect {
    /**
     * Its type depends on kind: MainActivity, Factory, ToggleTarget or View; a target of the wrong
     * type fails with a ClassCastException at the cast.
     */
    public Object target;
    public final byte kind;

    public boolean enabled;

    public SwitchFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                boolean windowsDecorFitsSystemWindows = enabled;
                MainActivity mainActivity = (MainActivity) target;
                BarStyle detectDarkMode;
                // The enabled flag picks one of two bar-style configurations, and the same style
                // object is passed for both bars.
                if (windowsDecorFitsSystemWindows) {
                    detectDarkMode = new BarStyle(0, 0, 2, new ModeDetector((byte) 19));
                } else {
                    detectDarkMode = new BarStyle(0, 0, 1, new ModeDetector((byte) 18));
                }
                UiSupport.applyBarStyles(mainActivity, detectDarkMode, detectDarkMode);
                return new DisposeHandle((byte) 3);
            }
            case 1:
                ((LayerScope) obj).setAlpha(enabled ? 1.0f : ((Number) ((Factory) target).create()).floatValue());
                return UnitValue.INSTANCE;
            case 2: {
                ToggleTarget toggleTarget = (ToggleTarget) target;
                boolean active = enabled;
                toggleTarget.setActive(active);
                // The returned handle keeps a reference to the toggle target that was just
                // switched.
                ReleaseHandle handle = new ReleaseHandle((byte) 1);
                handle.target = toggleTarget;
                return handle;
            }
            default: {
                View view = (View) target;
                boolean enabled = this.enabled;
                ViewParent parent = view.getParent();
                Window window = null;
                WindowHolderView holderView;
                if (parent instanceof WindowHolderView) {
                    holderView = (WindowHolderView) parent;
                } else {
                    holderView = null;
                }
                Window dialogWindow;
                // Prefers the window of a hosting dialog view, then falls back to the window of
                // the activity found from the view's context; window stays null if neither exists,
                // and nothing is counted.
                if (holderView != null && (dialogWindow = holderView.getDialogWindow()) != null) {
                    window = dialogWindow;
                } else {
                    Context context = view.getContext();
                    Activity activity = ContextUtils.findActivity(context);
                    if (activity != null) {
                        window = activity.getWindow();
                    }
                }
                if (window != null) {
                    // per-window counters: [0] every request, [1] requests made while enabled
                    WeakHashMap counts = WindowFlagCounter.counts;
                    Object entry = counts.get(window);
                    // Counts are keyed weakly by window, so the first request for a window starts
                    // from a zeroed pair. Example: two requests, one of them enabled, leave {2,
                    // 1}.
                    if (entry == null) {
                        entry = new int[2];
                        counts.put(window, entry);
                    }
                    int[] windowCounts = (int[]) entry;
                    windowCounts[0]++;
                    if (enabled) {
                        windowCounts[1]++;
                    }
                    WindowFlagCounter.apply(window, windowCounts);
                }
                // The handle records the window, which may be null when none was found, together
                // with the flag that was counted.
                WindowFlagHandle handle = new WindowFlagHandle();
                handle.window = window;
                handle.enabled = enabled;
                return handle;
            }
        }
    }
}
