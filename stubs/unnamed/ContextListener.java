/* A listener run when the activity's context becomes available (ComponentActivity's restore of its result registry state). */
package unnamed;

import android.content.Context;

public final class ContextListener {
    public BaseActivity activity;

    public void attach(Context context) {
        activity.resultRegistry.restore(activity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result"));
    }
}
