package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HomePlaceTest extends AppTestBase {
    @Test
    public void aHomeSetFromThePlaceSearchIsPlannedTo() throws Exception {
        launch();
        tap("Plan");
        tap("Edit");
        type("Markt");
        assertTrue(screen(), await("Hoevelaar Grote Markt", 5));
        tap("Hoevelaar Grote Markt");
        assertTrue(screen(), await("Clear", 5));
        tap("Go home");
        assertTrue(screen(), await("To: Hoevelaar Grote Markt", 5));
    }
}
