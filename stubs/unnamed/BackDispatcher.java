/*
 * AndroidX's LifecycleRegistry under the name the files use: register adds an observer. Built over
 * a ProcessLifecycleOwner-like owner (forProcess), it hands observers on to the process lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BackDispatcher extends LifecycleRegistry {
    private final Lifecycle target;

    public BackDispatcher(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
        this.target = null;
    }

    private BackDispatcher(LifecycleOwner owner, Lifecycle target) {
        super(owner);
        this.target = target;
    }

    public static BackDispatcher forProcess(LifecycleOwner processOwner) {
        return new BackDispatcher(processOwner, processOwner.getLifecycle());
    }

    public void register(LifecycleObserver observer) {
        if (target != null) target.addObserver(observer);
        else addObserver(observer);
    }
}
