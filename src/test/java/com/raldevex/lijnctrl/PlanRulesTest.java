/*
 * Drives the app's Transitous plan fetcher and geocode search against a planner whose HTTP client
 * answers from a fixed list of JSON bodies, one per request, all with one status code. Bodies are
 * built with page, ride and match. plan runs fetchTransitousPlan to completion, and headsigns
 * reads back which options were kept, merged and in what order.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.raldevex.lijnctrl.data.plan.GeocodeSearch;
import com.raldevex.lijnctrl.data.plan.TransitousApi;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

import unnamed.ApiException;
import unnamed.GeoPoint2;
import unnamed.JourneyOption;
import unnamed.PlaceSuggestion;
import unnamed.TransitousPlanFetcherKt;
import unnamed.iv1;
import unnamed.qa3;

/**
 * The planner's rules on answers the stand-in never gives (options outside the time window, one option
 * on two pages, a busy planner, foreign or coordinate-less places): the app's Transitous client gets
 * these answers, one a request, in the order given.
 */
public class PlanRulesTest extends AppTestBase {
    /**
     * The search time for every plan: 09:00 UTC on the same day that ride() writes its times on.
     */
    private static final Instant NINE = Instant.parse("2025-03-10T09:00:00Z");

    @Test
    public void departuresKeepTheWindowMergePagesFirstWinsAndSortByDeparture() throws Exception {
        List<JourneyOption> found = plan(false, planner(200,
                page("\"nextPageCursor\":\"P2\"", ride("12", "09:10:00", "09:40:00", "first"),
                        ride("5", "08:58:59", "09:20:00", "early"), ride("7", "08:59:00", "09:50:00", "edge")),
                page("", ride("12", "09:10:00", "09:40:00", "second"), ride("3", "09:05:00", "09:30:00", "page 2"))));
        // 08:58:59 is before 09:00 minus a minute; the option on both pages keeps its first copy.
        assertEquals(List.of("edge", "page 2", "first"), headsigns(found));
    }

    @Test
    public void arrivalsKeepTheWindowFollowTheEarlierCursorAndSortByArrival() throws Exception {
        // A departure search's cursor (nextPageCursor) is not followed: a second request would fail.
        List<JourneyOption> found = plan(true, planner(200,
                page("\"nextPageCursor\":\"LATER\"", ride("1", "08:00:00", "08:50:00", "a"), ride("2", "08:20:00", "08:45:00", "b"),
                        ride("4", "08:30:00", "09:01:01", "late"), ride("6", "08:40:00", "09:01:00", "edge"))));
        // Against NINE, late arrives at 09:01:01, past the one-minute margin, and is dropped,
        // while edge at 09:01:00 stays; the kept options sort by arrival: b 08:45, a 08:50, edge
        // 09:01.
        assertEquals(List.of("b", "a", "edge"), headsigns(found));
    }

    @Test
    public void plannerFailuresBecomeBusyOrErrorMessages() {
        ApiException busy = assertThrows(ApiException.class, () -> plan(false, planner(429, "{}")));
        // Message and status code are joined into one string so that a single assertEquals checks
        // both.
        assertEquals("The journey planner is busy. Try again shortly." + 429, busy.getMessage() + busy.statusCode);
        ApiException failed = assertThrows(ApiException.class, () -> plan(false, planner(503, "{}")));
        assertEquals("Journey planner error (503)." + 503, failed.getMessage() + failed.statusCode);
    }

    @Test
    public void geocodeKeepsPlacesInBelgiumWithBothCoordinates() {
        String body = "[" + String.join(",", match("Upper", 51, 4, "\"BE\""), match("Lower", 51, 4, "\"be\""),
                match("Unknown", 51, 4, "null"), match("Dutch", 51, 4, "\"NL\""), match("No latitude", 0, 4, "\"BE\""),
                match("No longitude", 51, 0, "\"BE\"")) + "]";
        // Kept are BE in either case and a null country; dropped are NL and a latitude or
        // longitude of 0, which match() writes as 0.0.
        List<?> found = (List<?>) new GeocodeSearch("Markt", 8, planner(200, body), null).s(qa3.a);
        List<String> names = new ArrayList<>();
        for (Object o : found) names.add(((PlaceSuggestion) o).name);
        assertEquals(List.of("Upper", "Lower", "Unknown"), names);
    }

    private static List<JourneyOption> plan(boolean arriveBy, TransitousApi planner) throws InterruptedException {
        GeoPoint2 from = new GeoPoint2("From", 51.0, 4.0, null, null, false);
        GeoPoint2 to = new GeoPoint2("To", 51.1, 4.1, null, null, false);
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> TransitousPlanFetcherKt.fetchTransitousPlan(planner, from, to, NINE, arriveBy, false, k));
    }

    /** The app's planner client, answering each request with the next body and the status code. */
    private static TransitousApi planner(int code, String... bodies) {
        // Each request takes the next body; a request beyond the list makes next() throw
        // NoSuchElementException, so an unwanted extra request fails the test.
        Iterator<String> next = List.of(bodies).iterator();
        TransitousApi api = new TransitousApi();
        // The interceptor builds every response itself, so no request leaves the test; every
        // response carries the same code and a JSON media type.
        api.httpClient = new iv1(new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("answer")
                .body(ResponseBody.create(next.next(), MediaType.get("application/json"))).build()));
        return api;
    }

    private static String page(String cursor, String... itineraries) {
        // For example, page("", x) gives {"itineraries":[x]}; a non-empty cursor is appended raw
        // as one more field, such as ,"nextPageCursor":"P2".
        return "{\"itineraries\":[" + String.join(",", itineraries) + "]" + (cursor.isEmpty() ? "" : "," + cursor) + "}";
    }

    /** An itinerary of one bus ride on 10 March 2025 (UTC times). */
    private static String ride(String line, String start, String end, String headsign) {
        // Times become UTC instants with a Z suffix, so a start of 09:10:00 is
        // 2025-03-10T09:10:00Z, ten minutes after NINE.
        return "{\"legs\":[{\"mode\":\"BUS\",\"routeShortName\":\"" + line + "\",\"headsign\":\"" + headsign
                + "\",\"startTime\":\"2025-03-10T" + start + "Z\",\"endTime\":\"2025-03-10T" + end
                + "Z\",\"from\":{\"name\":\"A\"},\"to\":{\"name\":\"B\"}}]}";
    }

    private static String match(String name, double lat, double lon, String country) {
        // country is inserted raw, so callers pass it quoted ("BE") or as the literal null; lat
        // and lon print as doubles, for example 51.0.
        return "{\"type\":\"PLACE\",\"name\":\"" + name + "\",\"lat\":" + lat + ",\"lon\":" + lon + ",\"country\":" + country + "}";
    }

    private static List<String> headsigns(List<JourneyOption> options) {
        List<String> out = new ArrayList<>();
        // Every option built here has one leg, so its first leg's headsign names the option.
        for (JourneyOption o : options) out.add(o.legs.get(0).headsign);
        return out;
    }
}
