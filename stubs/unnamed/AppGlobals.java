/* AndroidX's ProcessLifecycleOwner under the name the files use: instance.lifecycle is the process lifecycle. */
package unnamed;

import androidx.lifecycle.ProcessLifecycleOwner;

public final class AppGlobals {
    public static final AppGlobals instance = new AppGlobals();
    public final BackDispatcher lifecycle = BackDispatcher.forProcess(ProcessLifecycleOwner.get());

    private AppGlobals() {
    }
}
