/*
 * ComponentActivity's own lifecycle observers, by kind: 0 clears the context helper when the
 * activity is destroyed, 1 cancels the window's pending input events when it stops.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeListener implements LifecycleEventObserver {
    public final byte kind;
    public BaseActivity activity;

    public ResumeListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 0 && event == Lifecycle.Event.ON_DESTROY) activity.contextAwareHelper.context = null;
        if (kind == 1 && event == Lifecycle.Event.ON_STOP && activity.getWindow().peekDecorView() != null) {
            activity.getWindow().peekDecorView().cancelPendingInputEvents();
        }
    }
}
