package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.raldevex.lijnctrl.data.departures.CacheKey;
import com.raldevex.lijnctrl.data.departures.CachedEntry;
import com.raldevex.lijnctrl.data.departures.DepartureCache;
import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.data.saved.SavedData;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServers;
import unnamed.AppContainer;
import unnamed.Departure;
import unnamed.DepartureRepository;
import unnamed.DepartureStores;
import unnamed.LineKey;
import unnamed.LineRepository;
import unnamed.RequestParams;

/** The departure and line caches as the container builds them: served from disk while fresh. */
public class CacheTest extends AppTestBase {
    @Test
    public void aSavedStopsDeparturesAreServedFromTheCacheForSixHours() throws Exception {
        AppContainer c = container();
        useKey();
        // Replaces the saved stops with one stop while keeping every other saved field, which
        // starts that stop's departure sync.
        changeSaved(d -> new SavedData(List.of(new SavedStop("2", "201102", "Grote Markt", "Hoevelaar", null)),
                d.lines, d.filters, d.history, d.home, d.work, d.seen));
        RequestParams stop = new RequestParams("2", "201102");
        LocalDate today = LocalDate.now(ZoneId.of("Europe/Brussels"));
        // Each repository below starts with an empty memory map, as after a restart of the app.
        c.getPlanApi();
        DepartureCache cache = DepartureStores.current;
        // Saving the stop fetches its departures into the cache (syncStopAdd); that write comes first.
        for (int i = 0; i < 100 && cache.getCache().get(new CacheKey(stop, today)) == null; i++) settle(0.1);
        List<Departure> fetched = (List<Departure>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, k) -> new DepartureRepository(c.getStopApi(), cache).getDepartures(stop, today, k));
        assertFalse(fetched.isEmpty());
        // From here on any request fails, so an equal result can only come from the cache.
        StandInServers.stop();
        assertEquals(fetched, BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, k) -> new DepartureRepository(c.getStopApi(), cache).getDepartures(stop, today, k)));
        // Worked: six hours is 21,600,000 ms, so a timestamp 21,600,001 ms old is one millisecond
        // past fresh.
        cache.getCache().put(new CacheKey(stop, today), new CachedEntry(System.currentTimeMillis() - 21_600_001L, fetched));
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> new DepartureRepository(c.getStopApi(), cache).getDepartures(stop, today, k));
            // Reaching this line means the stale entry was returned without a request.
            fail("an entry older than six hours was served");
        } catch (Exception refetchFailed) {
            // asked the (stopped) server again
        }
    }

    @Test
    public void lineInfoIsFetchedOnceAndThenReadFromTheCacheFile() throws Exception {
        AppContainer c = container();
        useKey();
        List<LineKey> lines = Collections.singletonList(new LineKey("2", "531"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.getLineApi().refreshLines(lines, k));
        StandInServers.stop();
        // A new repository with no memory state, pointed at the file the first refresh wrote; with
        // the server stopped, only that file can answer.
        LineRepository fresh = new LineRepository();
        fresh.cacheFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lines.json");
        fresh.setLineApi(c.getStopApi());
        fresh.setLineStorage(c.favoritesRepo);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> fresh.refreshLines(lines, k));
        // Lines are keyed as entity, an underscore, then the line number.
        assertEquals("31", fresh.colorStore.getValue().get("2_531").publicNumber);
    }
}
