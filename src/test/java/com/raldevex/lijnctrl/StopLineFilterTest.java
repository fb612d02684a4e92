/*
 * Filters a stop's departures with the line chip 31, saves the filter into the saved data, and
 * turns it off again.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.raldevex.lijnctrl.data.saved.SavedData;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class StopLineFilterTest extends AppTestBase {
    @Test
    public void aLineChipFiltersTheDeparturesAndSaveFilterKeepsIt() throws Exception {
        openStopFromSearch();
        assertTrue(screen(), await("Lindebeke Dorp", 8));
        tap("31");
        assertTrue(screen(), await("Only lines 31", 3));
        // Lindebeke Dorp belongs to a departure that disappears under the filter, so its absence
        // shows the filter is applied.
        assertFalse(screen(), screen().contains("Lindebeke Dorp"));
        tap("Save filter");
        // The filter map is keyed by the stop as 2_201102 and holds the line as 2_531, not its
        // public number 31.
        awaitThat(s -> ((SavedData) container().clock.data.getValue()).filters.containsKey("2_201102"), 3);
        Map<?, ?> filters = ((SavedData) container().clock.data.getValue()).filters;
        assertEquals(List.of("2_531"), List.copyOf((java.util.Collection<?>) filters.get("2_201102")));
        // Turning the chosen line off shows all lines again.
        tap("31");
        assertTrue(screen(), await("Lindebeke Dorp", 3));
        assertFalse(screen(), screen().contains("Only lines"));
    }
}
