/*
 * A stop with one more value: the departure repository keys its memory cache by stop and service
 * date, and the stop schedule sync hands back each stop with its departures or the failure (those
 * entries carry no date: LocalDate.MIN).
 */
package unnamed

import java.time.LocalDate

data class LineEntry(
    val stop: Stop,
    val date: LocalDate = LocalDate.MIN,
    val schedule: Result<List<Departure>> = Result.success(emptyList()),
)
