package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class StopDeparturePollingTest extends AppTestBase {
    @Test
    public void theStopScreenAsksForItsDeparturesAgainEvery30Seconds() throws Exception {
        openStopFromSearch();
        assertTrue(screen(), await(" live", 8));
        // With the key refused from now on, the real-time list fails: only a new poll can leave the
        // screen with the timetable's departures alone.
        container().lastStopSync.update("refused");
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        settle(1.0);
        assertTrue(screen(), screen().contains(" live"));
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(screen(), awaitThat(s -> !s.contains(" live"), 5));
    }
}
