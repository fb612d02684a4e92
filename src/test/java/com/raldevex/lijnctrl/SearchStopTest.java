package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchStopTest extends AppTestBase {
    @Test
    public void findsAStopByNameAndShowsItsDepartures() throws Exception {
        openStopFromSearch();
        // The stop screen lists the stand-in's departures of that stop, with their live times.
        assertTrue(screen(), await("Lindebeke Dorp", 5));
        assertTrue(screen(), screen().contains("Stop 201102") && screen().contains(" live ("));
    }
}
