/*
 * The two fetch steps of the departure polling (syncDepartures). collectDepartures gives the
 * departures of the stops: from the bulk real-time answer when it came, else from one request per
 * stop, all at once (a stop whose request fails gives none). collectDepartureDetails gives, per
 * stop that has departures shown, its disruptions with their texts in the message language
 * (language: the key De Lijn's multilingual texts use), keyed by the stop's id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.collectDepartures(
    stops: List<Stop>,
    schedules: Result<Map<String, List<Departure>>>,
    container: AppContainer,
): List<Departure> {
    val byStop = schedules.getOrNull()
    if (byStop != null) return stops.flatMap { byStop[it.id].orEmpty() }
    return stops.map { stop ->
        async {
            runCatching {
                val own = container.getStopApi().getStopSchedule(stop, 5).toDeparturesByStop()
                own[stop.id] ?: own.values.flatten()
            }.getOrDefault(emptyList())
        }
    }.awaitAll().flatten()
}

internal suspend fun CoroutineScope.collectDepartureDetails(
    stops: List<Stop>,
    shown: List<Departure>,
    container: AppContainer,
    language: String,
): List<Map<String, Any>> {
    val shownStops = shown.mapNotNullTo(HashSet()) { it.stopNumber }
    return stops.filter { it.id in shownStops }.map { stop ->
        async {
            runCatching {
                val disruptions = container.getStopApi().getStopDisruptions(RequestParams(stop.entity, stop.number))
                mapOf<String, Any>(stop.id to disruptions.map { TimetableMapper.toDisruption(it, language) })
            }.getOrDefault(emptyMap())
        }
    }.awaitAll()
}
