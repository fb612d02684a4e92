/*
 * The app lock's allowance for system screens the app opens itself (the role ActionTask calls
 * BiometricLock.state / allowExternalActivity): begin is called just before a permission prompt
 * or share sheet is launched, so that coming back from it within a minute does not lock the app
 * again. host holds the moment until which that holds.
 */
package unnamed;

import android.os.SystemClock;

public final class PermissionRequests {
    public static final PromptHost host = new PromptHost();

    private PermissionRequests() {
    }

    public static void begin() {
        host.externalUntil = SystemClock.elapsedRealtime() + 60_000L;
    }
}
