/*
 * Stand-in for activity-compose's rememberLauncherForActivityResult with the RequestPermission
 * contract, under the name its callers give it (also LocationSource): ni1 with that contract, kept
 * at its call position; onResult (a function of Boolean) is the callback of the latest composition.
 */
package unnamed;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PermissionLauncher extends ni1 {
    private PermissionLauncher(Context context) {
        super(context, new ActivityResultContracts.RequestPermission());
    }

    public static LocationSource remember(Object onResult, Composer c) {
        Context context = (Context) c.consume(UiLocals.context);
        PermissionLauncher launcher = (PermissionLauncher) Effects.remember(new Object[0], (Action0) () -> new PermissionLauncher(context), c);
        launcher.onResult = onResult;
        return launcher;
    }
}
