package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TownStopsTest extends AppTestBase {
    @Test
    public void aTownFoundBySearchListsItsStops() throws Exception {
        search("Lindebeke");
        assertTrue(screen(), await("Towns", 5));
        // The town Lindebeke, part of Hoevelaar (its row's second line).
        tap("Hoevelaar");
        // Its stops by name, each with its number: Dorp 201201, Molenweg 201202.
        assertTrue(screen(), await("201202", 5));
        assertTrue(screen(), screen().indexOf("201201") < screen().indexOf("201202"));
    }
}
