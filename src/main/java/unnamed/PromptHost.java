/*
 * The app lock's state as PermissionRequests sees it: until when (elapsed realtime, ms) a return
 * from a system screen the app opened does not lock the app.
 */
package unnamed;

import android.os.SystemClock;

public final class PromptHost {
    public volatile long externalUntil;

    /** True while a system screen the app opened may still be returning. */
    public boolean allowsExternal() {
        return SystemClock.elapsedRealtime() < externalUntil;
    }
}
