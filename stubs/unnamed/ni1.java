/*
 * Stand-in name (obfuscated) for AndroidX's ManagedActivityResultLauncher, as
 * rememberLauncherForActivityResult (r21.e0) gives it, for the permission contracts (g2 kind 2,
 * RequestMultiplePermissions; RequestPermission where the contract given is that one, as
 * PermissionLauncher uses it): P(permissions) launches. Permissions already granted are answered at
 * once, as Android does; otherwise the activity is asked (Activity.requestPermissions) and its
 * onRequestPermissionsResult hands the answer to deliver. onResult gets a map of each permission to
 * whether it is granted, or, for RequestPermission, whether the one permission is.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ni1 extends LocationSource {
    private static final Map<Integer, ni1> waiting = new ConcurrentHashMap<>();
    private static int nextCode = 0x4C00;

    public final Context context;
    public final Object contract;
    public volatile Object onResult;

    public ni1(Context context, Object contract) {
        this.context = context;
        this.contract = contract;
    }

    public void P(Object input) {
        launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        String[] permissions = input instanceof String ? new String[]{(String) input} : (String[]) input;
        boolean granted = true;
        for (String p : permissions) granted &= context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
        Activity activity = activity(context);
        if (granted || activity == null) {
            new Handler(Looper.getMainLooper()).post(() -> answer(permissions));
            return;
        }
        int code;
        synchronized (ni1.class) {
            code = nextCode++;
        }
        waiting.put(code, this);
        activity.requestPermissions(permissions, code);
    }

    /** The activity's answer to a request this class made (BaseActivity.onRequestPermissionsResult). */
    public static void deliver(int requestCode, String[] permissions) {
        ni1 launcher = waiting.remove(requestCode);
        if (launcher != null) launcher.answer(permissions);
    }

    private void answer(String[] permissions) {
        Map<String, Boolean> result = new LinkedHashMap<>();
        for (String p : permissions) result.put(p, context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED);
        Fns.call(onResult, contract instanceof ActivityResultContracts.RequestPermission ? result.get(permissions[0]) : result);
    }

    private static Activity activity(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof Activity) return (Activity) c;
        }
        return null;
    }

    @Override
    public void unregister() {
        waiting.values().remove(this);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ActivityResultContract<Object, ?> getContract() {
        return contract instanceof ActivityResultContract ? (ActivityResultContract) contract : (ActivityResultContract) new ActivityResultContracts.RequestMultiplePermissions();
    }
}
