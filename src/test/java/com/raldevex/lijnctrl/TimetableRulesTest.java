package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;

import com.raldevex.lijnctrl.data.api.ApiPassage;
import com.raldevex.lijnctrl.data.api.ApiStopPassages;
import com.raldevex.lijnctrl.data.api.ApiStopSchedule;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import unnamed.Departure;
import unnamed.LineKey;
import unnamed.TimetableMapper;

/**
 * How a stop's passages become departures (TimetableMapper) and how fresh departures merge into the
 * ones shown. The day choice around 04:00 and 21:00 (DepartureRepository.fetchDepartures) reads the
 * device clock and is not tested here.
 */
public class TimetableRulesTest {
    private static final Instant TEN = Instant.parse("2025-03-10T10:00:00Z");

    @Test
    public void scheduleDropsLeftAndTimelessPassagesFlagsTheRestAndSortsByExpectedTime() {
        ApiStopPassages stop = new ApiStopPassages();
        stop.stopNumber = "101";
        stop.passages = List.of(passage("unconfirmed", "2025-03-10T11:30:00", "2025-03-10T11:31:00"),
                passage("late", "2025-03-10T11:20:00", "2025-03-10T11:10:00", "REALTIME"),
                passage("left", "2025-03-10T11:15:00", null, "verstreken"), passage("timeless", null, null),
                passage("cancelled", "2025-03-10T11:12:00", null, "geschrapt"));
        ApiStopSchedule schedule = new ApiStopSchedule();
        schedule.stops = List.of(stop);
        @SuppressWarnings("unchecked")
        List<Departure> found = (List<Departure>) ((Map<?, ?>) TimetableMapper.toPassagesByStop(schedule)).get("101");
        List<String> seen = new ArrayList<>();
        for (Departure d : found) seen.add(d.id + (d.cancelled ? " cancelled" : "") + (d.isRealtime ? " live" : ""));
        // Only a REALTIME status makes a live time live; the unconfirmed one still counts at 11:31.
        assertEquals(List.of("late live", "cancelled cancelled", "unconfirmed"), seen);
    }

    @Test
    public void incomingDeparturesAreAddedWhenUnknownAndNotYetGone() {
        Departure shown = departure("rt-1", "t1", 600, null, false);
        List<Departure> incoming = List.of(departure("rt-1", "other", 300, null, false), departure("sched-1", "t1", 600, null, false),
                departure("recent", "t2", -30, null, false), departure("gone", "t3", -61, null, false));
        // Known by id or by key (the schedule's copy of a live passage), or left over a minute ago: not added.
        assertEquals(List.of("recent", "rt-1"), ids(TimetableMapper.filterNewPassages(List.of(shown), incoming, TEN, 10)));
    }

    @Test
    public void shownDeparturesStayUntilTheirExpectedTimeHasPassedUnlessCancelled() {
        List<Departure> shown = List.of(departure("passed", "t1", -90, null, false), departure("delayed", "t2", -300, 120, false),
                departure("cancelled", "t3", -600, null, true), departure("next", "t4", 60, null, false),
                departure("later", "t5", 900, null, false));
        // Sorted by expected time and cut to the count asked for.
        assertEquals(List.of("cancelled", "next", "delayed"), ids(TimetableMapper.filterNewPassages(shown, List.of(), TEN, 3)));
    }

    private static ApiPassage passage(String id, String scheduled, String realtime, String... statuses) {
        ApiPassage p = new ApiPassage();
        p.id = id;
        p.entity = "1";
        p.line = "12";
        p.trip = id;
        p.scheduled = scheduled;
        p.realtime = realtime;
        p.statuses = List.of(statuses);
        p.vias = List.of();
        return p;
    }

    /** A departure of line 12 at stop 101, seconds after 10:00 (live: seconds of the live time), of trip trip. */
    private static Departure departure(String id, String trip, int seconds, Integer live, boolean cancelled) {
        return new Departure(id, "101", new LineKey("1", "12"), "HEEN", trip, LocalDate.of(2025, 3, 10), "Station", List.of(),
                TEN.plusSeconds(seconds), live == null ? null : TEN.plusSeconds(live), cancelled, live != null);
    }

    private static List<String> ids(List<?> departures) {
        List<String> out = new ArrayList<>();
        for (Object d : departures) out.add(((Departure) d).id);
        return out;
    }
}
