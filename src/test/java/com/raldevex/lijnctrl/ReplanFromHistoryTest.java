/*
 * Replans a journey stored in the plan history, once from the plan screen and once from the Places
 * and history page. launchWithHistory writes one entry into the saved data before launch, then
 * turns on Keep plan history, since the history is listed only with that setting on. Each test
 * taps the entry by its "from → to" label and waits for a walking leg.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import com.raldevex.lijnctrl.data.plan.PlanHistoryEntry;
import com.raldevex.lijnctrl.data.plan.SavedPoint;
import com.raldevex.lijnctrl.data.saved.SavedData;

import java.util.List;

import org.junit.Test;

public class ReplanFromHistoryTest extends AppTestBase {
    /** Launches with one earlier plan in the history, kept (the plan screen lists it only then); opens the settings. */
    private void launchWithHistory() throws Exception {
        PlanHistoryEntry entry = new PlanHistoryEntry();
        entry.from = point("Stadhuis Hoevelaar", 50.9374, 4.0392);
        entry.to = point("Kasteel van Stokhem", 50.8995, 4.111);
        // Copies every other field of the saved data and swaps only the history for this one
        // entry.
        changeSaved(d -> new SavedData(d.stops, d.lines, d.filters, List.of(entry), d.home, d.work, d.seen));
        launch();
        tap("Settings");
        tap("Keep plan history");
    }

    @Test
    public void anEarlierPlanIsPlannedAgain() throws Exception {
        launchWithHistory();
        // Leaves the settings screen that launchWithHistory ended on before going to Plan.
        activity.get().onBackPressed();
        tap("Plan");
        tap("Stadhuis Hoevelaar \u2192 Kasteel van Stokhem");
        assertTrue(screen(), await("Walk · ", 8));
        assertTrue(screen(), screen().contains("From: Stadhuis Hoevelaar") && screen().contains("To: Kasteel van Stokhem"));
    }

    @Test
    public void theHistoryPagePlansItAgainToo() throws Exception {
        launchWithHistory();
        tap("Places and history");
        tap("Stadhuis Hoevelaar \u2192 Kasteel van Stokhem");
        assertTrue(screen(), await("Walk · ", 8));
        assertTrue(screen(), screen().contains("To: Kasteel van Stokhem"));
    }

    /**
     * Sets only the name and coordinates; every other field keeps its default.
     */
    private static SavedPoint point(String name, double latitude, double longitude) {
        SavedPoint point = new SavedPoint();
        point.name = name;
        point.latitude = latitude;
        point.longitude = longitude;
        return point;
    }
}
