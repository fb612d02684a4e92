/*
 * Stand-in for DataStore's MutablePreferences under the name the settings write uses
 * (RealtimeSyncRoutine kind 6): set and remove hand on to the real preferences being edited.
 */
package unnamed;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

public class Encoder {
    public final MutablePreferences prefs;

    public Encoder(MutablePreferences prefs) {
        this.prefs = prefs;
    }

    public <T> void set(Preferences.Key<T> key, T value) {
        prefs.set(key, value);
    }

    public void remove(Preferences.Key<?> key) {
        prefs.remove(key);
    }
}
