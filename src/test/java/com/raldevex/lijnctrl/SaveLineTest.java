package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SaveLineTest extends AppTestBase {
    @Test
    public void aLineOpenedFromAStopShowsItsStopsAndIsListedUnderStopsOnceSaved() throws Exception {
        openStopFromSearch();
        assertTrue(screen(), await("Open line 31", 5));
        tap("Open line 31");
        // Line 531 (public number 31), direction Meulenzele - Brugwijk: from Industriezone to Sluis.
        assertTrue(screen(), await("Industriezone", 5));
        assertTrue(screen(), screen().contains("Line 31") && screen().contains("Sluis"));
        // The stops that the direction's running trips still reach show their next time.
        assertTrue(screen(), awaitThat(s -> s.matches("(?s).*Row \\[clickable\\]\\s+Text \"[^\"]+\"\\s+Text \"\\d\\d:\\d\\d\".*"), 5));
        tap("Brugwijk - Meulenzele");
        // After switching direction, Sluis must come before Industriezone, the reverse of the
        // first direction's order.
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
