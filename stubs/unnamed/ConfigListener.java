/* ComponentActivity's observer that drops its view models when the activity ends for good (kind 1). */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ConfigListener implements LifecycleEventObserver {
    public final byte kind;
    public BaseActivity activity;

    public ConfigListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY && !activity.isChangingConfigurations()) {
            activity.viewModelStoreHolder.items.clear();
        }
    }
}
