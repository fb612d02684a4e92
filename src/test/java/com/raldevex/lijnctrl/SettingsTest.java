/*
 * Changes settings on the settings screen and checks that they are stored in the container's
 * prefsStore and shown again. It also checks that the Clock time choice turns departure times into
 * HH:mm live times with no minute counts.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.ClockSource;
import unnamed.PollInterval;

public class SettingsTest extends AppTestBase {
    @Test
    public void changedSettingsAreStoredAndShownAgain() throws Exception {
        launch();
        tap("Settings");
        tap("Keep plan history");
        tap("Dark");
        tap("2000 m");
        AppSettings stored = null;
        // The stored values may lag the taps, so this polls up to 30 times, 0.1 s apart, until the
        // radius chosen last reads M2000; the earlier changes are then expected to be in as well.
        for (int i = 0; i < 30 && (stored == null || stored.radiusMode != PollInterval.M2000); i++) {
            settle(0.1);
            stored = (AppSettings) ((LijnCtrlApp) RuntimeEnvironment.getApplication()).getContainer().prefsStore.values.getValue();
        }
        assertTrue(stored.planHistory);
        assertEquals(ClockSource.DARK, stored.themeMode);
        assertEquals(PollInterval.M2000, stored.radiusMode);
        activity.get().onBackPressed();
        tap("Settings");
        String screen = screen();
        // Reopening the settings reads the stored values again; the regexes check that the switch
        // and the Dark radio button render as selected.
        assertTrue(screen, screen.matches("(?s).*Keep plan history\"\\s+Switch \\[selected\\].*"));
        assertTrue(screen, screen.matches("(?s).*RadioButton \\[selected\\]\\s+Text \"Dark\".*"));
    }

    @Test
    public void departureTimesFollowTheChosenStyle() throws Exception {
        useKey();
        launch();
        tap("Settings");
        tap("Clock time");
        activity.get().onBackPressed();
        tap("Search");
        type("Markt");
        assertTrue(screen(), await("Grote Markt", 5));
        tap("Grote Markt");
        assertTrue(screen(), awaitThat(s -> s.matches("(?s).*Text \"\\d\\d:\\d\\d live\".*"), 8));
        assertFalse(screen(), screen().contains(" min"));
    }
}
