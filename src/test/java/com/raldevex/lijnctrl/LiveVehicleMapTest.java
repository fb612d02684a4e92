package com.raldevex.lijnctrl;

import static org.junit.Assert.assertTrue;

import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.util.List;

import org.junit.Test;

import standin.StandInServers;
import unnamed.JourneyLeg;
import unnamed.JourneyOption;
import unnamed.PlanFlows;

public class LiveVehicleMapTest extends AppTestBase {
    @Test
    public void theJourneysMapFindsItsBusInTheLiveFeed() throws Exception {
        openBusJourneyMap(StandInServers.KEY_GTFS, true);
        // The feed reports the bus after it left Hoevelaar Station, whatever its delay (the stand-in's clock runs ahead).
        assertTrue(screen(), await("Position 0 s ago", 10));
        assertTrue(screen(), screen().contains("[marker \"42\" at "));
    }

    @Test
    public void aBusNotYetOnTheRoadIsNotFound() throws Exception {
        openBusJourneyMap(StandInServers.KEY_GTFS, false);
        assertTrue(screen(), await("Vehicle not found", 10));
    }

    @Test
    public void withoutAGtfsKeyTheMapAsksForOne() throws Exception {
        openBusJourneyMap(null, false);
        assertTrue(screen(), await("Live vehicles need a GTFS-realtime key.", 5));
    }

    /** With the GTFS key gtfsKey, opens the live map of the first journey by bus 42; onTheRoad: the stand-in's clock runs to 9 minutes after the leg's start,
     * past the bus's departure even when the leg shows the schedule and the bus runs the stand-in's
     * longest delay (7 minutes) late. */
    private void openBusJourneyMap(String gtfsKey, boolean onTheRoad) throws InterruptedException {
        container().lastLineSync.update(gtfsKey);
        planJourney();
        tap("Walk · 42 · Walk");
        for (Object o : onTheRoad ? (List<?>) PlanFlows.INSTANCE.legs.getValue() : List.of()) {
            JourneyLeg bus = ((JourneyOption) o).legs.get(1);
            if ("42".equals(bus.badge)) {
                StandInServers.setClock(Clock.offset(Clock.systemUTC(), Duration.between(Instant.now(), bus.start.plusSeconds(540))));
                break;
            }
        }
        tap("Live map");
    }
}
