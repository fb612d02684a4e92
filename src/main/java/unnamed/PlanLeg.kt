/*
 * One planned journey (an itinerary): its legs in order and where it came from (the planner's
 * name). The plan screen lists them (PlanSyncEffect); JourneyOption is its other name, as the
 * planner requests build them. key() tells equal journeys apart for de-duplication.
 */
package unnamed

import java.time.Instant

class PlanLeg(@JvmField val legs: List<JourneyLeg>, @JvmField val source: String) {
    fun startTime(): Instant = legs.first().start

    fun endTime(): Instant = legs.last().end

    /** The journey's identity: each leg's mode, line badge, trip and times. */
    fun key(): String = legs.joinToString("|") { "${it.mode}/${it.badge}/${it.trip}/${it.start}/${it.end}" }

    fun durationMinutes(): Long = java.time.Duration.between(startTime(), endTime()).toMinutes()

    override fun equals(other: Any?): Boolean = other is PlanLeg && other.legs == legs && other.source == source

    override fun hashCode(): Int = legs.hashCode() * 31 + source.hashCode()

    override fun toString(): String = "PlanLeg(legs=$legs, source=$source)"

    companion object {
        @JvmField
        val byArrival: Comparator<PlanLeg> = compareBy<PlanLeg> { it.endTime() }.thenBy { it.startTime() }

        @JvmField
        val byDeparture: Comparator<PlanLeg> = compareBy<PlanLeg> { it.startTime() }.thenBy { it.endTime() }
    }
}

typealias JourneyOption = PlanLeg
