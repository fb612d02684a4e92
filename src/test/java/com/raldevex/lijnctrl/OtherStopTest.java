package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OtherStopTest extends AppTestBase {
    @Test
    public void aTrainStationFoundBySearchShowsThePlannersDepartures() throws Exception {
        search("Stokhem");
        assertTrue(screen(), await("Places", 8));
        // The railway stop Stokhem (the planner's stop, not De Lijn's), listed with its postcode.
        tap("9340 Stokhem");
        // Train S53 calls there both ways, between Hoevelaar and Oudenvoorde.
        assertTrue(screen(), await("S53 Oudenvoorde", 8));
        assertTrue(screen(), screen().contains("S53 Hoevelaar"));
    }
}
