/*
 * Sets home from the place search, taps "Go home" and expects the planner's destination to read
 * that place.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HomePlaceTest extends AppTestBase {
    @Test
    public void aHomeSetFromThePlaceSearchIsPlannedTo() throws Exception {
        launch();
        setHome();
        tap("Go home");
        assertTrue(screen(), await("To: Hoevelaar Grote Markt", 5));
    }
}
