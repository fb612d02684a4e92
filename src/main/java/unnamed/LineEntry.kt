/*
 * A pair of values (Kotlin's Pair under the name the files use): start and end as Java reads
 * them, first and second as Kotlin reads them. Used as a map key (stop and date: stop, date), a
 * time range, a trip id with its start date, a last marker position, and a stop with its
 * departures or the failure (stop, schedule). The files name it without type arguments, so it
 * holds any two values.
 */
package unnamed

import java.time.LocalDate

data class LineEntry(@JvmField val start: Any?, @JvmField val end: Any?) {
    val first: Any? get() = start
    val second: Any? get() = end

    val stop: Stop get() = start as Stop
    val date: LocalDate get() = end as LocalDate

    @Suppress("UNCHECKED_CAST")
    val schedule: Result<List<Departure>> get() = end as Result<List<Departure>>
}

/** A stop with its departures, or the failure to load them (the stop schedule sync's result). */
fun LineEntry(stop: Stop, schedule: Result<List<Departure>>): LineEntry = LineEntry(stop as Any?, schedule as Any?)
