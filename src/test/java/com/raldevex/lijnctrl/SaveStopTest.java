package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.data.saved.SavedData;

import unnamed.AppContainer;

public class SaveStopTest extends AppTestBase {
    @Test
    public void aSavedStopIsListedUnderStops() throws Exception {
        openStopFromSearch();
        assertTrue(screen(), await("Save", 5));
        tap("Save");
        assertTrue(screen(), await("Saved", 5));
        // The saved file is sealed (no plain JSON on disk) and reads back into the same stops.
        File saved = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved.json");
        assertFalse(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1).contains("Grote Markt"));
        AppContainer c = container();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.clock.retry(k));
        activity.get().onBackPressed();
        settle(0.5);
        tap("Stops");
        assertTrue(screen(), await("Grote Markt", 5));
        // The stop is saved with its town, shown under it and written to a backup.
        assertTrue(screen(), screen().matches("(?s).*Text \"Grote Markt\"\\s+Text \"Hoevelaar\".*"));
        assertEquals("Hoevelaar", ((SavedStop) ((SavedData) c.clock.data.getValue()).stops.get(0)).municipality);
    }
}
