package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlaceScreenTest extends AppTestBase {
    @Test
    public void aPlaceFoundBySearchListsTheStopsNearIt() throws Exception {
        search("Elooi");
        assertTrue(screen(), await("AZ Sint-Elooi", 8));
        tap("AZ Sint-Elooi");
        // The hospital lies beside the stop Ziekenhuis; Lindebeke's Dorp is kilometres away.
        assertTrue(screen(), await("Ziekenhuis", 8));
        assertTrue(screen(), !screen().contains("Dorp"));
    }
}
