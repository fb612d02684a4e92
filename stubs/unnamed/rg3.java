/* AndroidX WorkManager under an obfuscated name: b(context) is getInstance, a(name) cancelUniqueWork. */
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

public final class rg3 {
    private final WorkManager workManager;

    private rg3(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static rg3 b(Context context) {
        return new rg3(WorkManager.getInstance(context));
    }

    public void a(String uniqueWorkName) {
        workManager.cancelUniqueWork(uniqueWorkName);
    }
}
