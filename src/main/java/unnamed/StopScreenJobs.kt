/*
 * The suspend steps of the Stops tab, the stop screen and the trip screen (ScreenLoaders calls them
 * with a continuation). The Stops tab lists each saved stop with its move and remove actions
 * (SavedStopRow over SavedStopUpdater) and, while it is shown, polls the saved stops' next
 * departures: live from the real-time lists (syncStopSchedules), from the day's timetable
 * (RouteStopFilter) for a stop whose live request failed, each stop's saved line filter applied.
 * The trip screen loads through TripStopLoader in a scope of its own, so a failed
 * request fails the load and not the screen.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.raldevex.lijnctrl.data.favourites.SavedStop
import com.raldevex.lijnctrl.data.saved.SavedData
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

private const val SAVED_STOPS_POLL_MILLIS = 30_000L
private const val SAVED_STOP_DEPARTURES = 3

/**
 * A saved stop as the Stops tab lists it: its row (tapping opens the stop), its key (entity_number)
 * and its move up, move down and remove actions, run in scope.
 */
class SavedStopRow(@JvmField val row: ListRow, @JvmField val key: String, updater: SavedStopUpdater, scope: CoroutineScope) {
    @JvmField val moveUp = Action0 { scope.launch { updater.moveUp() } }
    @JvmField val moveDown = Action0 { scope.launch { updater.moveDown() } }
    @JvmField val remove = Action0 { scope.launch { updater.remove() } }
}

/**
 * Keeps next (stop key to its next departures) filled while it runs: again every 30 seconds, and at
 * once when the saved stops or line filters change.
 */
@Suppress("UNCHECKED_CAST")
suspend fun pollSavedStops(container: AppContainer, model: StopsViewModel, next: MutableState<Any?>) {
    container.clock.data.map { it as SavedData }.distinctUntilChangedBy { it.stops to it.filters }.collectLatest { data ->
        while (true) {
            next.value = savedStopDepartures(container, model, data.stops as List<SavedStop>, data.filters)
            delay(SAVED_STOPS_POLL_MILLIS)
        }
    }
}

/**
 * The next departures of each saved stop, by its key: live where the real-time request answered,
 * else from today's timetable; only the lines of the stop's filter (filters, by stop key) when it
 * has one.
 */
suspend fun savedStopDepartures(
    container: AppContainer,
    model: StopsViewModel,
    stops: List<SavedStop>,
    filters: Map<*, *>,
): Map<String, List<Departure>> {
    if (stops.isEmpty()) return emptyMap()
    val keys = stops.map { it.toStopKey() }
    val names = stops.associate { it.toStopKey() to it.displayName() }
    val now = Instant.now()
    return syncStopSchedules(keys, container).associate { entry ->
        val stop = entry.stop
        val lines = filters[stop.stopKey] as Collection<*>?
        val departures = entry.schedule.getOrNull()?.filter { lines.isNullOrEmpty() || it.line.toString() in lines }
            ?: RouteStopFilter(model, stop, keys, names[stop].orEmpty()).filter()[stop.id]?.departures.orEmpty()
        stop.stopKey to departures.filter { !it.departureTime.isBefore(now) }.sortedBy { it.departureTime }.take(SAVED_STOP_DEPARTURES)
    }
}

/** Runs the trip screen's loader; a failed request ends here instead of in the screen's scope. */
suspend fun loadTrip(loader: TripStopLoader) = coroutineScope { loader(this) }
