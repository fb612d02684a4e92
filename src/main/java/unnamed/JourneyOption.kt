/*
 * One planned journey (an itinerary) as the plan screen lists it (PlanSyncEffect): its legs in order
 * and where it came from (the planner's name). key() tells equal journeys apart for merging pages.
 * (The journey planner's own file defines the same class once it is in; this one then goes.)
 */
package unnamed

import java.time.Instant

class JourneyOption(@JvmField val legs: List<JourneyLeg>, @JvmField val source: String) {
    fun startTime(): Instant = legs.first().start

    fun endTime(): Instant = legs.last().end

    fun key(): String =
        startTime().epochSecond.toString() + "_" + endTime().epochSecond + "_" +
            legs.filter { !it.isWalk() }.joinToString("-") { (it.badge ?: it.mode.name) + "@" + it.start.epochSecond }

    override fun equals(other: Any?) = other is JourneyOption && legs == other.legs && source == other.source

    override fun hashCode() = legs.hashCode() * 31 + source.hashCode()

    override fun toString() = "JourneyOption(legs=$legs, source=$source)"

    companion object {
        @JvmField val byArrival: Comparator<JourneyOption> = compareBy<JourneyOption> { it.endTime() }.thenBy { it.startTime() }

        @JvmField val byDeparture: Comparator<JourneyOption> = compareBy<JourneyOption> { it.startTime() }.thenBy { it.endTime() }
    }
}
