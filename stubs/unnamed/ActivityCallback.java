/*
 * ComponentActivity's lazily built helpers, by kind: 0 and 2 the default view-model factory
 * (saved-state aware), 3 the activity's lifecycle, 4 its saved-state registry.
 */
package unnamed;

import androidx.lifecycle.SavedStateViewModelFactory;

public final class ActivityCallback implements Factory {
    public final byte kind;
    public BaseActivity activity;

    public ActivityCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        switch (kind) {
            case 0:
            case 2:
                return new SavedStateViewModelFactory(activity.getApplication(), activity, activity.getIntent() != null ? activity.getIntent().getExtras() : null);
            case 3:
                return activity.getLifecycle();
            default:
                return activity.getSavedStateRegistry();
        }
    }
}
