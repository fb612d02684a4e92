/*
 * Stand-in for ComponentActivity's activity-result registry: request codes and keys both ways,
 * callbacks, launched keys and results kept across recreation (saved under
 * android:support:activity-result). Registering and dispatching are AndroidX's own
 * ActivityResultRegistry; a launch answers a contract's synchronous result at once, or starts the
 * contract's intent for a result, which the activity hands back (BaseActivity.onActivityResult).
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResultRegistryImpl extends ActivityResultRegistry {
    public BaseActivity activity;
    public Map codesByKey;
    public Map keysByCode;
    public Map callbacksByKey;
    public List launchedKeys;
    public Map parsedResults;
    public Map pendingResults;
    public Bundle pendingBundle;

    public Bundle save() {
        Bundle out = new Bundle();
        out.putStringArrayList("KEYS", new ArrayList<String>(codesByKey.keySet()));
        out.putStringArrayList("LAUNCHED_KEYS", new ArrayList<String>(launchedKeys));
        out.putBundle("PENDING", new Bundle(pendingBundle));
        return out;
    }

    public void restore(Bundle state) {
        if (state == null) return;
        List keys = state.getStringArrayList("LAUNCHED_KEYS");
        if (keys != null) launchedKeys.addAll(keys);
        Bundle pending = state.getBundle("PENDING");
        if (pending != null) pendingBundle.putAll(pending);
    }

    @Override
    public <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input, ActivityOptionsCompat options) {
        ActivityResultContract.SynchronousResult<O> now = contract.getSynchronousResult(activity, input);
        if (now != null) {
            activity.getMainExecutor().execute(() -> dispatchResult(requestCode, now.getValue()));
            return;
        }
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode, options == null ? null : options.toBundle());
    }
}
