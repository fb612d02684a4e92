/*
 * The departure mapping (TimetableMapper) as extensions, the way the repositories call it:
 * toPassagesByStop / toDeparturesByStop give the departures of a schedule per stop number, and
 * filterNewPassages merges fresh departures into the ones already known.
 */
package unnamed

import com.raldevex.lijnctrl.data.api.ApiStopSchedule
import java.time.Instant

@Suppress("UNCHECKED_CAST")
fun ApiStopSchedule.toPassagesByStop(): Map<String, List<Departure>> =
    TimetableMapper.toPassagesByStop(this) as Map<String, List<Departure>>

fun ApiStopSchedule.toDeparturesByStop(): Map<String, List<Departure>> = toPassagesByStop()

@Suppress("UNCHECKED_CAST")
fun List<Departure>.filterNewPassages(incoming: List<Departure>, now: Instant, maxCount: Int): List<Departure> =
    TimetableMapper.filterNewPassages(this, incoming, now, maxCount) as List<Departure>
