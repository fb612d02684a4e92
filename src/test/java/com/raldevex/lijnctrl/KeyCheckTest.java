package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import standin.StandInServers;

/** The key screens: each outcome of the open-data key's two product checks and of the GTFS key's check. */
public class KeyCheckTest extends AppTestBase {
    /**
     * Types into the focused field, saves, and gives the check one settle step to finish.
     */
    private void saveKey(String key) throws InterruptedException {
        type(key);
        tap("Save");
        settle(1.0);
    }

    private void assertShown(String text) {
        String screen = screen();
        assertTrue(screen, screen.contains(text));
    }

    @Test
    public void acceptedKeysAreStoredAndSearchAnswers() throws Exception {
        launch();
        tap("Settings");
        tap("De Lijn API key");
        // The typed key shows as dots until "Show key".
        type(StandInServers.KEY_CORE_SEARCH);
        assertFalse(screen(), screen().contains(StandInServers.KEY_CORE_SEARCH));
        tap("Show key");
        assertShown(StandInServers.KEY_CORE_SEARCH);
        saveKey(StandInServers.KEY_CORE_SEARCH);
        tap("GTFS-realtime key");
        saveKey(StandInServers.KEY_GTFS);
        // The open-data key is stored in lastStopSync and the GTFS key in lastLineSync.
        assertEquals(StandInServers.KEY_CORE_SEARCH, container().lastStopSync.current());
        assertEquals(StandInServers.KEY_GTFS, container().lastLineSync.current());
        assertFalse(screen(), screen().contains("Not set"));
        activity.get().onBackPressed();
        tap("Search");
        type("Markt");
        assertTrue(screen(), await("Grote Markt", 5));
    }

    @Test
    public void refusedOrUncheckedKeysSayWhyAndStoreNothing() throws Exception {
        launch();
        tap("Settings");
        tap("GTFS-realtime key");
        saveKey(StandInServers.KEY_CORE_SEARCH);
        assertShown("The GTFS-realtime key was refused.");
        activity.get().onBackPressed();
        tap("De Lijn API key");
        saveKey("0000aaaa0000aaaa0000aaaa0000aaaa");
        assertShown("De Lijn refused this key for both the core and the search API.");
        // Each single-product key passes one check and is reported as failing the other.
        saveKey(StandInServers.KEY_SEARCH);
        assertShown("The key does not work for the core API: De Lijn refused the API key.");
        saveKey(StandInServers.KEY_CORE);
        assertShown("The key does not work for the search API: De Lijn refused the API key.");
        // No network: both checks fail without a status; the core check's failure is shown.
        StandInServers.stop();
        saveKey(StandInServers.KEY_CORE_SEARCH);
        assertShown("Failed to connect");
        // None of the refused or failed saves stored a key.
        assertNull(container().lastStopSync.current());
        assertNull(container().lastLineSync.current());
    }
}
