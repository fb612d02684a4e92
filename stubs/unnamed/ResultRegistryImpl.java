/*
 * Stand-in for ComponentActivity's activity-result registry: request codes and keys both ways,
 * callbacks, launched keys and results kept across recreation (saved under
 * android:support:activity-result).
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResultRegistryImpl {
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
}
