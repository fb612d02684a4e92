package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlanJourneyTest extends AppTestBase {
    @Test
    public void plansBetweenTwoPlacesFoundByTheGeocoder() throws Exception {
        planJourney();
        assertTrue(screen(), screen().contains("From: Hoevelaar Grote Markt") && screen().contains("To: Stokhem Markt"));
    }
}
