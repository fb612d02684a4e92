package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchStopTest extends AppTestBase {
    @Test
    public void findsAStopByNameAndShowsItsDeparturesAndDisruptions() throws Exception {
        openStopFromSearch();
        // The stop screen lists the stand-in's departures of that stop, with their live times.
        assertTrue(screen(), await("Lindebeke Dorp", 5));
        assertTrue(screen(), screen().contains("Stop 201102") && screen().contains(" live ("));
        // The disruptions of the lines that call there, in the message language.
        assertTrue(screen(), await("Reduced service on tram 4", 5));
    }
}
