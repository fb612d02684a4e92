/*
 * The settings store as the settings write (RealtimeSyncRoutine kind 6) holds it: read gives the
 * settings the preferences being edited hold, each absent key giving its default (PrefsStoreImpl's
 * reading). PrefsStoreImpl is the one instance.
 */
package unnamed;

public abstract class Serializer {
    public static SettingsSnapshot read(Encoder encoder) {
        return PrefsStoreImpl.settingsOf(encoder.prefs);
    }
}
