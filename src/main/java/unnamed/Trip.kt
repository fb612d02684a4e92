/*
 * A passage (Departure) under the name the other-stop departures (StopTimesFetcher) give it, with
 * the copy they call: copy$default replaces the id unless bit 0 of defaults is set.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate

class Trip(
    id: String,
    stopNumber: String?,
    line: LineKey?,
    direction: String?,
    trip: String?,
    serviceDate: LocalDate?,
    destination: String,
    vias: List<*>,
    scheduledTime: Instant,
    realtimeTime: Instant?,
    cancelled: Boolean,
    isRealtime: Boolean,
) : Departure(id, stopNumber, line, direction, trip, serviceDate, destination, vias.map { it as String },
    scheduledTime, realtimeTime, cancelled, isRealtime) {
    companion object {
        @JvmStatic
        fun `copy$default`(trip: Trip, id: String?, stopNumber: String?, defaults: Int): Trip = Trip(
            if (defaults and 1 != 0) trip.id else id!!,
            if (defaults and 2 != 0) trip.stopNumber else stopNumber,
            trip.line, trip.direction, trip.trip, trip.serviceDate, trip.destination, trip.vias, trip.scheduledTime,
            trip.realtimeTime, trip.cancelled, trip.isRealtime,
        )
    }
}
