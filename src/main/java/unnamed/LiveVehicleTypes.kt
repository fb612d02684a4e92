/*
 * What the live-vehicle matching (RealtimeSyncRoutine kinds 3 and 5) reads. ScheduledJourney is one
 * planned journey leg as it is compared with the GTFS-realtime trip updates: the scheduled time at
 * each stop id it passes, and the line number the feed's trip ids carry as their third
 * underscore-separated field. LocationAvailable is the live map's location state once the device's
 * position is known.
 */
package unnamed

import java.time.Instant

class ScheduledJourney(
    @JvmField val stopTimes: Map<String, Instant>,
    @JvmField val lineCode: String?,
)

class LocationAvailable
