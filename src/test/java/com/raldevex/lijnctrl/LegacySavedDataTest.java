/*
 * Writes a saved stop in the old preferences format, deletes saved.json and retries the saved-data
 * load. The stop must then reach the screen, saved.json must be written again, and the old
 * preference entry must be gone.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppContainer;
import unnamed.AppDataStore;
import unnamed.DataStores;

public class LegacySavedDataTest extends AppTestBase {
    @Test
    public void savedStopsOfTheOldPreferencesMoveIntoTheSavedFile() throws Exception {
        launch();
        LijnCtrlApp app = (LijnCtrlApp) RuntimeEnvironment.getApplication();
        AppContainer c = app.getContainer();
        AppDataStore store = DataStores.of(app).dataStore;
        Preferences.Key<String> key = PreferencesKeys.stringKey("saved_stops");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> PreferencesKt.edit(store, (prefs, k2) -> {
            prefs.set(key, "[{\"entity\":\"1\",\"number\":\"201102\",\"name\":\"Grote Markt\"}]");
            return Unit.INSTANCE;
        }, k));
        // Without saved.json, the load has only the old preference to read from.
        new File(app.getFilesDir(), "saved.json").delete();
        // Runs the saved-data load again without restarting the app.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.clock.retry(k));
        assertTrue(screen(), await("Grote Markt", 5));
        assertTrue(new File(app.getFilesDir(), "saved.json").exists());
        Preferences left = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> FlowKt.first(store.getData(), k));
        // The migrated entry no longer exists in the preferences store.
        assertNull(left.get(key));
    }
}
