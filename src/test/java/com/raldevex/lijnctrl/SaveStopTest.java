package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServers;

public class SaveStopTest extends AppTestBase {
    @Test
    public void aSavedStopIsListedUnderStops() throws Exception {
        ((LijnCtrlApp) RuntimeEnvironment.getApplication()).getContainer().lastStopSync.update(StandInServers.KEY_CORE_SEARCH);
        launch();
        tap("Search");
        type("Markt");
        assertTrue(screen(), await("Grote Markt", 5));
        tap("Grote Markt");
        assertTrue(screen(), await("Save", 5));
        tap("Save");
        assertTrue(screen(), await("Saved", 5));
        activity.get().onBackPressed();
        settle(0.5);
        tap("Stops");
        assertTrue(screen(), await("Grote Markt", 5));
    }
}
