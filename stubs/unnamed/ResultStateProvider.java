/* The saved-state provider of the activity-result registry (kind 0). */
package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class ResultStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final byte kind;
    public BaseActivity activity;

    public ResultStateProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Bundle saveState() {
        return activity.resultRegistry.save();
    }
}
