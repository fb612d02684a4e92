/*
 * Taps Share on a stop's next departure and checks that the app starts a chooser wrapping a
 * plain-text send intent.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Shadows;

public class ShareDepartureTest extends AppTestBase {
    @Test
    public void theNextDepartureIsSharedThroughTheChooser() throws Exception {
        openStopFromSearch();
        assertTrue(screen(), await("Next", 8));
        tap("Share");
        Intent chooser = Shadows.shadowOf(activity.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.matches("Line \\d+ to .+ from Hoevelaar Grote Markt, \\d\\d:\\d\\d \\((live|timetable|cancelled)\\)"));
    }
}
