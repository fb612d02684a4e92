package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServers;

public class SearchStopTest extends AppTestBase {
    @Test
    public void findsAStopByNameAndShowsItsDepartures() throws Exception {
        ((LijnCtrlApp) RuntimeEnvironment.getApplication()).getContainer().lastStopSync.update(StandInServers.KEY_CORE_SEARCH);
        launch();
        tap("Search");
        type("Markt");
        assertTrue(screen(), await("Grote Markt", 5));
        tap("Grote Markt");
        // The stop screen lists the stand-in's departures of that stop, with their live times.
        assertTrue(screen(), await("Lindebeke Dorp", 5));
        assertTrue(screen(), screen().contains("Stop 201102") && screen().contains(" live ("));
    }
}
