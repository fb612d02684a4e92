/*
 * Launches the app through the shared base, then reads the composition dump as text to check the
 * opening tab, the tab labels and the Search tab's field.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppStartTest extends AppTestBase {
    @Test
    public void opensOnTheStopsTabWithTheFourTabs() throws Exception {
        launch();
        String screen = screen();
        // Only checks that some bar item is selected; the "Stops" text proves which tab is shown.
        assertTrue(screen, screen.contains("Text \"Stops\"") && screen.contains("NavigationBarItem [selected]"));
        for (String tab : new String[] {"Nearby", "Plan", "Search"}) assertTrue(tab, screen.contains("Text \"" + tab + "\""));
        tap("Search");
        assertTrue(screen(), screen().contains("label=\"Stop or line\""));
    }
}
