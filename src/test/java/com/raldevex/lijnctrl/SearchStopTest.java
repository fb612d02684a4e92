package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchStopTest extends AppTestBase {
    @Test
    public void findsAStopByNameAndShowsItsDeparturesAndDisruptions() throws Exception {
        openStopFromSearch();
        // The stop screen lists the stand-in's departures of that stop, with their live times.
        assertTrue(screen(), await("Lindebeke Dorp", 5));
        assertTrue(screen(), screen().contains("Stop 201102") && screen().contains(" min live"));
        // The disruptions of the lines that call there, in the message language.
        assertTrue(screen(), await("Reduced service on tram 4", 5));
        // Back on the search, its query and results are still there.
        activity.get().onBackPressed();
        settle(0.5);
        assertTrue(screen(), screen().contains("TextField \"Markt\"") && screen().contains("Grote Markt"));
    }

    @Test
    public void findsALineByItsNumberAndPagesThroughManyStops() throws Exception {
        search("4");
        assertTrue(screen(), await("Lindebeke - Hoevelaar", 5));
        // 62 stop numbers start with 20 (Ravenhoek's 45 among them): a page of 40, then "Load more"
        // adds the rest, without repeats, and keeps two stops that share a name apart.
        tap("Clear");
        type("20");
        assertTrue(screen(), await("Load more", 5));
        tap("Load more");
        assertTrue(screen(), awaitThat(s -> !s.contains("Load more"), 5));
        assertEquals(45, count(screen(), "Text \"Laan "));
        assertEquals(1, count(screen(), "Text \"Laan 40\""));
        assertEquals(2, count(screen(), "Text \"Dorp\""));
        tapLast("Dorp");
        assertTrue(screen(), await("Stop 202301", 5));
    }

    private static int count(String screen, String text) {
        return screen.split(java.util.regex.Pattern.quote(text), -1).length - 1;
    }
}
