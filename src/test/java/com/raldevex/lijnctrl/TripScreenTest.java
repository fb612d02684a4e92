package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TripScreenTest extends AppTestBase {
    @Test
    public void aDepartureOpensItsTripWithTheStopsAndTimes() throws Exception {
        openStopFromSearch();
        assertTrue(screen(), await("Lindebeke Dorp", 8));
        tap("Lindebeke Dorp");
        assertTrue(screen(), await("Live times", 8));
        assertTrue(screen(), await("Text \"Line 4\"", 5));
        String screen = screen();
        // The trip's stops by name with their times, from the line's stop list; the stop it was
        // opened from is marked.
        assertTrue(screen, screen.matches("(?s).*Text \"Grote Markt\"\\s+Text \"Your stop\"\\s+Text \"\\d\\d:\\d\\d\""
                + ".*Text \"Molenweg\"\\s+Text \"Lindebeke\"\\s+Text \"\\d\\d:\\d\\d\".*"));
    }
}
