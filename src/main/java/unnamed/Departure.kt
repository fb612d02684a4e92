/*
 * One passage of a vehicle at a stop, from the open-data schedule or real-time lists
 * (TimetableMapper.toPassagesByStop): its id, the stop number, the line and direction, the trip and
 * its service date, destination and vias, scheduled and live time, and whether it is cancelled or
 * running live. Trip is the same value under the name the other-stop departures give it. key()
 * names the passage without its id (line, direction, trip, service date, stop), so a schedule and a
 * real-time copy of one passage match. Equal when all fields are.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate

open class Departure(
    @JvmField val id: String,
    @JvmField val stopNumber: String?,
    @JvmField val line: LineKey?,
    @JvmField val direction: String?,
    @JvmField val trip: String?,
    @JvmField val serviceDate: LocalDate?,
    @JvmField val destination: String,
    @JvmField val vias: List<String>,
    @JvmField val scheduledTime: Instant,
    @JvmField val realtimeTime: Instant?,
    @JvmField val cancelled: Boolean,
    @JvmField val isRealtime: Boolean,
) {
    /** The scheduled and the expected time under the names the share and alert code read. */
    @JvmField val scheduled: Instant = scheduledTime
    @JvmField val expected: Instant? = realtimeTime

    /** The stop's name, as the share text reads it; set by the screen that shows the departure. */
    @JvmField var name: String? = null

    /** The live time when there is one, else the scheduled time. */
    fun effectiveTime(): Instant = realtimeTime ?: scheduledTime

    fun departureTime(): Instant = effectiveTime()

    val departureTime: Instant get() = effectiveTime()

    val time: Instant get() = effectiveTime()

    fun key(): String = listOf(line, direction, trip, serviceDate, stopNumber).joinToString("_")

    override fun equals(other: Any?): Boolean =
        other is Departure && id == other.id && stopNumber == other.stopNumber && line == other.line &&
            direction == other.direction && trip == other.trip && serviceDate == other.serviceDate &&
            destination == other.destination && vias == other.vias && scheduledTime == other.scheduledTime &&
            realtimeTime == other.realtimeTime && cancelled == other.cancelled && isRealtime == other.isRealtime

    override fun hashCode(): Int =
        listOf(id, stopNumber, line, direction, trip, serviceDate, destination, vias, scheduledTime, realtimeTime,
            cancelled, isRealtime).hashCode()

    override fun toString(): String =
        "Departure(id=$id, stopNumber=$stopNumber, line=$line, direction=$direction, trip=$trip, " +
            "serviceDate=$serviceDate, destination=$destination, vias=$vias, scheduledTime=$scheduledTime, " +
            "realtimeTime=$realtimeTime, cancelled=$cancelled, isRealtime=$isRealtime)"

    companion object {
        /**
         * The data-class copy as TimetableMapper calls it: id and stopNumber given, every other field
         * kept; a set bit 0 or 1 of defaults keeps the id or the stop number as well.
         */
        @JvmStatic
        fun copy(departure: Departure, id: String?, stopNumber: String?, defaults: Int): Departure = Departure(
            if (defaults and 1 != 0) departure.id else id!!,
            if (defaults and 2 != 0) departure.stopNumber else stopNumber,
            departure.line, departure.direction, departure.trip, departure.serviceDate, departure.destination,
            departure.vias, departure.scheduledTime, departure.realtimeTime, departure.cancelled, departure.isRealtime,
        )
    }
}
