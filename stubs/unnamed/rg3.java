/*
 * AndroidX WorkManager under an obfuscated name: b(context) is getInstance, a(name)
 * cancelUniqueWork. work(context) gives the WorkManager, set up with the default configuration
 * first if nothing has yet (the library's startup provider does that in a merged manifest).
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkManager;

public final class rg3 {
    private final WorkManager workManager;

    private rg3(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static rg3 b(Context context) {
        return new rg3(work(context));
    }

    public static synchronized WorkManager work(Context context) {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context.getApplicationContext(), new androidx.work.Configuration.Builder().build());
        }
        return WorkManager.getInstance(context);
    }

    public void a(String uniqueWorkName) {
        workManager.cancelUniqueWork(uniqueWorkName);
    }
}
