/*
 * Checks the open-data client that the app container builds. A stop search is run twice with an
 * offset to check paging. A key the server refuses must show its text on the search screen. Each
 * HTTP status and body must turn into the right user-facing text. Stop searches run the suspend
 * API call to completion, while the UI case goes through AppTestBase's launch, tap and type
 * helpers.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldevex.lijnctrl.data.api.StopSearchResponse;

import org.junit.Test;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.DeLijnClient;

/** The open-data client as the container builds it, against the stand-in: paging, refused key, error texts. */
public class OpenDataClientTest extends AppTestBase {
    /**
     * Runs the suspend searchStops call to completion inside runBlocking: the lambda passes its
     * continuation k as the last argument, and the untyped result is cast back.
     */
    private StopSearchResponse searchStops(String query, int maxHits, int startIndex) throws InterruptedException {
        return (StopSearchResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> container().getStopApi().searchStops(query, maxHits, startIndex, null, k));
    }

    @Test
    public void aStopSearchPagesThroughItsHits() throws Exception {
        useKey();
        StopSearchResponse first = searchStops("Hoevelaar", 2, 0);
        StopSearchResponse second = searchStops("Hoevelaar", 2, 2);
        // A total above 2 guarantees the second page (hits 2 and 3) has something to show; the
        // message prints the total when it fails.
        assertTrue(String.valueOf(first.total), first.total > 2);
        assertEquals(2, first.stops.size());
        assertEquals(first.total, second.total);
        // The second page's first hit must not be on page one, which shows startIndex moved the
        // window instead of repeating it.
        assertTrue(String.valueOf(second.stops), !second.stops.isEmpty() && !first.stops.contains(second.stops.get(0)));
    }

    @Test
    public void aRefusedKeyShowsItsTextOnTheSearchScreen() throws Exception {
        // Set before launch so the very first search uses it; the text awaited below is the one
        // errorMessage gives for status 401.
        container().lastStopSync.update("0000000000000000000000000000000a");
        launch();
        tap("Search");
        type("Markt");
        assertTrue(screen(), await("De Lijn refused the API key.", 5));
    }

    @Test
    public void errorStatusesBecomeTheirTexts() {
        DeLijnClient.Companion errors = DeLijnClient.Companion;
        // For 401 the body's message is ignored and the fixed text wins.
        assertEquals("De Lijn refused the API key.", errors.errorMessage(401, "{\"message\":\"x\"}"));
        assertEquals("This API key is not allowed to use this service.", errors.errorMessage(403, ""));
        assertEquals("Not found at De Lijn.", errors.errorMessage(404, ""));
        assertEquals("Too many requests. Try again shortly.", errors.errorMessage(429, ""));
        assertEquals("De Lijn server error (503).", errors.errorMessage(503, ""));
        // For other statuses a JSON body's boodschap field wins over message. When message is the
        // only field it is used. A body that is not JSON falls back to the status-code text.
        assertEquals("bad", errors.errorMessage(400, "{\"boodschap\":\"bad\",\"message\":\"other\"}"));
        assertEquals("other", errors.errorMessage(400, "{\"message\":\"other\"}"));
        assertEquals("De Lijn error (400).", errors.errorMessage(400, "<html>"));
    }
}
