/* Stand-in name for AndroidX's Lifecycle (androidx.lifecycle.Lifecycle): a holder of the real one that hands observer calls on. */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public class bd1 {
    public final Lifecycle lifecycle;

    public bd1(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** addObserver. */
    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }
}
