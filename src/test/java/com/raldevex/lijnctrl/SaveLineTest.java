package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SaveLineTest extends AppTestBase {
    @Test
    public void aLineOpenedFromAStopShowsItsStopsAndIsListedUnderStopsOnceSaved() throws Exception {
        openStopFromSearch();
        assertTrue(screen(), await("531", 5));
        tap("531");
        // Line 531 (public number 31), direction Meulenzele - Brugwijk: from Industriezone to Sluis.
        assertTrue(screen(), await("Industriezone", 5));
        assertTrue(screen(), screen().contains("Line 31") && screen().contains("Sluis"));
        tap("Brugwijk - Meulenzele");
        assertTrue(screen(), awaitThat(s -> s.indexOf("\"Sluis\"") >= 0 && s.indexOf("\"Sluis\"") < s.indexOf("\"Industriezone\""), 5));
        tap("Save line");
        assertTrue(screen(), await("Remove saved line", 5));
        activity.get().onBackPressed();
        activity.get().onBackPressed();
        settle(0.5);
        tap("Stops");
        assertTrue(screen(), await("Line 31", 5));
    }
}
