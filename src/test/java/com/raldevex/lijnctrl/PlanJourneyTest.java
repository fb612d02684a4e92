package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlanJourneyTest extends AppTestBase {
    @Test
    public void plansBetweenTwoPlacesFoundByTheGeocoder() throws Exception {
        launch();
        tap("Plan");
        tap("From: Choose a place");
        type("Grote Markt");
        assertTrue(screen(), await("Hoevelaar Grote Markt", 5));
        tap("Hoevelaar Grote Markt");
        tap("To: Choose a place");
        type("Stokhem Markt");
        assertTrue(screen(), await("9340 Stokhem", 5));
        tap("Stokhem Markt");
        tap("Plan");
        // The planner's journeys: walk legs to and from the stops around one or two transit legs.
        assertTrue(screen(), await("Walk · ", 8));
        assertTrue(screen(), screen().contains("From: Hoevelaar Grote Markt") && screen().contains("To: Stokhem Markt"));
    }
}
