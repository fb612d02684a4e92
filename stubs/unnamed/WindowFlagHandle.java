/* A DisposableEffect's result that withdraws one keep-screen-on request from its window (see
   WindowFlagCounter). */
package unnamed;

import android.view.Window;

public final class WindowFlagHandle implements Action0 {
    public Window window;
    public boolean enabled;

    @Override
    public Object invoke() {
        if (window == null) return kotlin.Unit.INSTANCE;
        int[] c = (int[]) WindowFlagCounter.counts.get(window);
        if (c != null) {
            c[0] = Math.max(0, c[0] - 1);
            if (enabled) c[1] = Math.max(0, c[1] - 1);
            WindowFlagCounter.apply(window, c);
        }
        return kotlin.Unit.INSTANCE;
    }
}
