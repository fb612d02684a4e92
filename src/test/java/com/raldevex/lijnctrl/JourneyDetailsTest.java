package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JourneyDetailsTest extends AppTestBase {
    @Test
    public void aPlannedJourneyOpensWithItsLegs() throws Exception {
        planJourney();
        tap("Walk · ");
        // The first journey's legs: a walk to the first stop, transit, and a walk on to the end point.
        assertTrue(screen(), await("Journey", 5));
        assertTrue(screen(), screen().contains("\"Walk\"") && screen().contains(" to ") && screen().contains("\u2192 END"));
    }
}
