package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SaveStopTest extends AppTestBase {
    @Test
    public void aSavedStopIsListedUnderStops() throws Exception {
        openStopFromSearch();
        assertTrue(screen(), await("Save", 5));
        tap("Save");
        assertTrue(screen(), await("Saved", 5));
        activity.get().onBackPressed();
        settle(0.5);
        tap("Stops");
        assertTrue(screen(), await("Grote Markt", 5));
    }
}
