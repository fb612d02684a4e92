/*
 * Pure unit checks with no app or Robolectric base. The GTFS-realtime parser is fed one hand-built
 * protobuf feed, both raw and gzip-wrapped, and one JSON feed, and its StopsResponse is compared
 * field by field. IntervalUtils.resolveState is checked at two points around an alert's window.
 * Proto builds messages by field number, so each entity can carry exactly the gaps the parser must
 * handle.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

import standin.GtfsFeed.Proto;
import unnamed.Alert;
import unnamed.GtfsRealtimeParser;
import unnamed.IntervalUtils;
import unnamed.LineEntry;
import unnamed.ResponseStop;
import unnamed.RouteTrip;
import unnamed.SnapStartState;
import unnamed.StopTimeUpdate;
import unnamed.StopsResponse;
import unnamed.TooOldState;
import unnamed.Translation;

/** The rules the live map and the bus alerts rest on: reading the GTFS-realtime feed, and an alert's time window. */
public class LiveFeedRulesTest {
    @Test
    public void aProtobufFeedGzippedOrNotKeepsWhatCanBePlaced() throws Exception {
        // The trip descriptor is shared by the trip update and the vehicle, so both parse with
        // trip id t1.
        Proto trip = new Proto().string(1, "t1").string(3, "20300107");
        Proto update = new Proto().message(1, trip).message(3, new Proto().string(1, "v1"))
                // Arrival only, departure over arrival, and a stop without its id.
                .message(2, new Proto().varint(1, 1).message(2, new Proto().varint(2, 100)).string(4, "201101"))
                .message(2, new Proto().varint(1, 2).message(2, new Proto().varint(2, 200)).message(3, new Proto().varint(2, 210)).string(4, "201105"))
                .message(2, new Proto().varint(1, 3).message(3, new Proto().varint(2, 300)));
        Proto vehicle = new Proto().message(1, trip).varint(5, 990).message(8, new Proto().string(1, "v1")).varint(9, 2)
                .message(2, new Proto().fixed32(1, Float.floatToIntBits(50.9f)).fixed32(2, Float.floatToIntBits(4.0f))
                        .fixed32(3, Float.floatToIntBits(90f)).fixed32(5, Float.floatToIntBits(5f)));
        // A vehicle placed at 0,0, which is absent from the parsed vehicles.
        Proto nowhere = new Proto().message(2, new Proto().fixed32(1, 0).fixed32(2, 0));
        Proto alert = new Proto().message(1, new Proto().varint(1, 500)).varint(7, 4)
                .message(5, new Proto().string(5, "201101")).message(5, new Proto().string(2, "2_542").string(5, "201101"))
                .message(10, new Proto().message(1, new Proto().string(1, "Omleiding").string(2, "nl")));
        // T:2 has no stop updates and parses to no trip. The alert entity writes its id after its
        // payload, so the parser must not depend on field order within an entity.
        byte[] feed = new Proto().message(1, new Proto().string(1, "2.0").varint(3, 1000))
                .message(2, new Proto().string(1, "T:1").message(3, update))
                .message(2, new Proto().string(1, "T:2").message(3, new Proto().message(3, new Proto().string(1, "v2"))))
                .message(2, new Proto().string(1, "V:1").message(4, vehicle))
                .message(2, new Proto().string(1, "V:0").message(4, nowhere))
                .message(2, new Proto().message(5, alert).string(1, "A:1")).bytes();
        ByteArrayOutputStream gzipped = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(gzipped)) {
            gz.write(feed);
        }
        // The raw bytes and the gzip stream get the same expectations, so the parser must tell the
        // two apart itself.
        for (byte[] bytes : List.of(feed, gzipped.toByteArray())) {
            StopsResponse r = GtfsRealtimeParser.parseFeed(bytes);
            assertEquals(Long.valueOf(1000), r.timestamp);
            // A stop update without a stop id is dropped; the one with both times keeps its
            // departure, 210.
            assertEquals(List.of(new RouteTrip("t1", "20300107", "v1", new ArrayList<>(List.of(
                    new StopTimeUpdate("201101", 1, 100L), new StopTimeUpdate("201105", 2, 210L))))), r.trips);
            assertEquals(List.of(new ResponseStop("v1", "t1", 50.9f, 4.0f, 90f, 5f, 990L, 2)), r.vehicles);
            // The informed entity naming only a stop adds to the stop set, and the one with a
            // route and a stop adds the route; an active period with only a start gives an entry
            // with a null end.
            assertEquals(List.of(new Alert("A:1", List.of(translation("nl", "Omleiding")), List.of(), Set.of("201101"),
                    Set.of("2_542"), Set.of(), List.of(new LineEntry(500L, null)), 4)), r.alerts);
        }
    }

    @Test
    public void aJsonFeedTakesNamesAndNumbersInText() throws Exception {
        // Here numbers such as timestamp and time arrive as strings, and enum values arrive by
        // name.
        String json = "\n {\"header\":{\"timestamp\":\"1000\"},\"entity\":[{\"id\":\"A:1\","
                + "\"tripUpdate\":{\"trip\":{\"tripId\":\"t1\"},\"stopTimeUpdate\":[{\"stopId\":\"201101\",\"arrival\":{\"time\":\"100\"}}]},"
                + "\"vehicle\":{\"position\":{\"latitude\":0,\"longitude\":0},\"occupancyStatus\":\"FULL\"},"
                + "\"alert\":{\"effect\":\"DETOUR\",\"descriptionText\":{\"translation\":[{\"text\":\" \"},{\"text\":\"Detour\",\"language\":\"en\"}]}}}]}";
        StopsResponse r = GtfsRealtimeParser.parseFeed(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(Long.valueOf(1000), r.timestamp);
        // A JSON trip without a start date or vehicle yields nulls, and a stop update without a
        // sequence keeps a null sequence.
        assertEquals(List.of(new RouteTrip("t1", null, null, new ArrayList<>(List.of(new StopTimeUpdate("201101", null, 100L))))), r.trips);
        // Unlike the protobuf branch, 0,0 stays; FULL is occupancy 5, DETOUR effect 4, a blank text is dropped.
        assertEquals(List.of(new ResponseStop(null, null, 0, 0, null, null, null, 5)), r.vehicles);
        assertEquals(List.of(new Alert("A:1", List.of(), List.of(translation("en", "Detour")), Set.of(), Set.of(), Set.of(), List.of(), 4)), r.alerts);
    }

    @Test
    public void anAlertPastItsDepartureIsTooOldAndOneCloseToItsWindowStartsThere() {
        Instant departure = Instant.parse("2030-01-07T09:00:00Z");
        // Worked: with a 5 min lead, 61 s past departure is already too old.
        assertSame(TooOldState.INSTANCE, IntervalUtils.resolveState(departure.plusSeconds(61), 5, departure, false));
        // 50 s before the window (departure - 5 min): no preset start lies more than 30 s ahead.
        Instant window = departure.minusSeconds(300);
        assertEquals(window, ((SnapStartState) IntervalUtils.resolveState(window.minusSeconds(50), 5, departure, false)).start);
    }

    /**
     * Translation is built field by field because it only has settable fields.
     */
    private static Translation translation(String language, String text) {
        Translation t = new Translation();
        t.language = language;
        t.text = text;
        return t;
    }
}
