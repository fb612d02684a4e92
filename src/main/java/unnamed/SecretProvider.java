/*
 * The app's vault: the private app_lock_vault preferences that hold the stored keys (the key
 * slots' values) and the app lock's wrapped keys (pin_wrapped_key, bio_wrapped_key), whose
 * presence hasPinKey and hasBioKey show. reset removes the lock's keys.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public final class SecretProvider {
    public Context context;
    public SharedPreferences prefs;
    public SecureRandom random;
    public MutableState2 hasPinKey;
    public MutableState2 hasBioKey;

    public void reset() {
        prefs.edit().remove("pin_wrapped_key").remove("bio_wrapped_key").apply();
        hasPinKey.setValue(Boolean.FALSE);
        hasBioKey.setValue(Boolean.FALSE);
    }
}
