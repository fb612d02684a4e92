package com.raldevex.lijnctrl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** Reset app lock (settings): the lock's wrapped keys go, at once on a device without a lock, else after the prompt. */
public class AppLockResetTest extends AppTestBase {
    private SharedPreferences vault;

    /** Launches the app with a PIN lock set and opens the settings. */
    private void launchLocked() throws InterruptedException {
        vault = RuntimeEnvironment.getApplication().getSharedPreferences("app_lock_vault", Context.MODE_PRIVATE);
        vault.edit().putString("pin_wrapped_key", "wrapped").commit();
        // The lock's flags are read when the app starts (already done here): set as that read would.
        container().planner.hasPinKey.setValue(Boolean.TRUE);
        launch();
        tap("Settings");
        assertTrue(screen(), screen().contains("The app is locked"));
    }

    @Test
    public void withoutADeviceLockTheResetIsDirect() throws Exception {
        launchLocked();
        tap("Reset app lock");
        assertTrue(screen(), await("No app lock is set", 2));
        assertFalse(vault.contains("pin_wrapped_key"));
    }

    @Test
    public void onASecureDeviceThePromptDecides() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        launchLocked();
        tap("Reset app lock");
        ShadowBiometricPrompt.cancelCurrentSession();
        settle(0.5);
        assertTrue(vault.contains("pin_wrapped_key"));
        tap("Reset app lock");
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "Too many attempts");
        assertTrue(screen(), await("Too many attempts", 2));
        tap("Reset app lock");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertTrue(screen(), await("No app lock is set", 2));
        assertFalse(vault.contains("pin_wrapped_key"));
    }
}
