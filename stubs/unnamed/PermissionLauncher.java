/*
 * Stand-in for activity-compose's rememberLauncherForActivityResult with the RequestPermission
 * contract (a ManagedActivityResultLauncher, named LocationSource by its callers): launch(permission)
 * answers true at once when the permission is held (the contract's synchronous result), otherwise
 * asks the activity for it under a request code kept in its result registry; the activity hands
 * the answer back (BaseActivity.onRequestPermissionsResult) to onResult, the callback of the latest
 * composition.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

public final class PermissionLauncher extends LocationSource {
    private final Context context;
    private final String key;
    private final int code;
    Function1<Object, Object> onResult;

    private PermissionLauncher(Context context) {
        this.context = context;
        ResultRegistryImpl registry = context instanceof BaseActivity ? ((BaseActivity) context).resultRegistry : null;
        code = registry != null ? 0x100 + registry.codesByKey.size() : 0x100;
        key = "permission#" + code;
        if (registry != null) {
            registry.codesByKey.put(key, code);
            registry.keysByCode.put(code, key);
            registry.callbacksByKey.put(key, this);
        }
    }

    /** The launcher kept at this call position; onResult (a Function1 of Boolean) is updated on each call. */
    @SuppressWarnings("unchecked")
    public static LocationSource remember(Object onResult, Composer c) {
        Context context = (Context) c.consume(UiLocals.context);
        PermissionLauncher launcher = (PermissionLauncher) Effects.remember(new Object[0], (Action0) () -> new PermissionLauncher(context), c);
        launcher.onResult = (Function1<Object, Object>) onResult;
        return launcher;
    }

    @Override
    public void launch(Object permission, ActivityOptionsCompat options) {
        String name = (String) permission;
        if (ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED) {
            deliver(true);
        } else if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{name}, code);
        }
    }

    void deliver(boolean granted) {
        if (onResult != null) onResult.invoke(granted);
    }

    @Override
    public void unregister() {
        if (context instanceof BaseActivity) ((BaseActivity) context).resultRegistry.callbacksByKey.remove(key);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ActivityResultContract<Object, ?> getContract() {
        return (ActivityResultContract) new ActivityResultContracts.RequestPermission();
    }
}
