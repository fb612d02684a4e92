package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.data.saved.SavedData;

import java.util.List;

import org.junit.Test;

public class SavedStopsTest extends AppTestBase {
    @Test
    public void savedStopsShowDeparturesAndAreMovedAndRemoved() throws Exception {
        useKey();
        changeSaved(d -> new SavedData(List.of(new SavedStop("2", "201102", "Grote Markt", "Hoevelaar", null),
                new SavedStop("2", "201101", "Station", "Hoevelaar", "To work")), d.lines, d.filters, d.history, d.home, d.work, d.seen));
        launch();
        // Each saved stop lists its next departures, live from the real-time lists.
        assertTrue(screen(), await(" live", 8));
        // A stop with a nickname shows it instead of its name. The first stop cannot move further
        // up; the second one can.
        tap("Move Grote Markt up");
        assertTrue(screen(), screen().indexOf("Grote Markt") < screen().indexOf("To work"));
        tap("Move To work up");
        assertTrue(screen(), awaitThat(s -> s.indexOf("To work") < s.indexOf("Grote Markt"), 8));
        tap("Remove Grote Markt");
        assertTrue(screen(), awaitThat(s -> !s.contains("Grote Markt"), 8));
        List<?> stops = ((SavedData) container().clock.data.getValue()).stops;
        assertEquals(1, stops.size());
        assertEquals("201101", ((SavedStop) stops.get(0)).number);
    }
}
