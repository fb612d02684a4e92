package com.raldevex.lijnctrl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class StopDeparturePollingTest extends AppTestBase {
    @Test
    public void theStopScreenAsksForItsDeparturesAgainEvery30Seconds() throws Exception {
        openStopFromSearch();
        assertTrue(screen(), await("Next", 8));
        // With the key refused from now on, only the next poll can bring the refusal to the screen.
        container().lastStopSync.update("refused");
        System.out.println("DBG before idle " + android.os.SystemClock.uptimeMillis());
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(screen(), await("De Lijn refused the API key.", 2));
        ShadowLooper.idleMainLooper(11, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(screen(), await("De Lijn refused the API key.", 5));
    }
}
