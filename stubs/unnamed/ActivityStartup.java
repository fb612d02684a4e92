/* ComponentActivity's SavedStateHandle support: installs it on the activity (AndroidX's enableSavedStateHandles). */
package unnamed;

import androidx.lifecycle.SavedStateHandleSupport;

public final class ActivityStartup {
    private ActivityStartup() {
    }

    public static void install(BaseActivity activity) {
        SavedStateHandleSupport.enableSavedStateHandles(activity);
    }
}
