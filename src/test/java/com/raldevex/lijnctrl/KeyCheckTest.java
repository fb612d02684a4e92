package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServers;

/** The open-data key check: each outcome of the two product checks, through the key screen. */
public class KeyCheckTest extends AppTestBase {
    private void saveKey(String key) throws InterruptedException {
        type(key);
        tap("Save");
        settle(1.0);
    }

    private String stored() {
        return ((LijnCtrlApp) RuntimeEnvironment.getApplication()).getContainer().lastStopSync.current();
    }

    @Test
    public void refusedKeysSayWhichApiRefusedThemAndStoreNothing() throws Exception {
        launch();
        tap("Settings");
        tap("De Lijn API key");
        saveKey("0000aaaa0000aaaa0000aaaa0000aaaa");
        assertTrue(screen(), screen().contains("De Lijn refused this key for both the core and the search API."));
        saveKey(StandInServers.KEY_SEARCH);
        assertTrue(screen(), screen().contains("The key does not work for the core API: De Lijn refused the API key."));
        saveKey(StandInServers.KEY_CORE);
        assertTrue(screen(), screen().contains("The key does not work for the search API: De Lijn refused the API key."));
        assertNull(stored());
    }

    @Test
    public void acceptedKeyIsStoredAndSearchAnswers() throws Exception {
        launch();
        tap("Settings");
        tap("De Lijn API key");
        saveKey(StandInServers.KEY_CORE_SEARCH);
        assertEquals(StandInServers.KEY_CORE_SEARCH, stored());
        assertTrue(screen(), screen().contains("Stored"));
        activity.get().onBackPressed();
        tap("Search");
        type("Markt");
        assertTrue(screen(), await("Grote Markt", 5));
    }
}
