/*
 * The saved-stops (home) screen's model. favouritesStore reorders and removes saved stops in the
 * saved data (SavedStopUpdater); routeStateRepository gives stops' departures (RouteStopFilter):
 * live from the real-time list, else from the day's timetable through the departure repository
 * (with its cache). A saved stop is polled under its key (PollVariant, the stop's Stop key).
 */
package unnamed

import com.raldevex.lijnctrl.data.favourites.SavedStop
import com.raldevex.lijnctrl.data.saved.SavedData
import java.time.Instant
import java.time.LocalDate

typealias PollVariant = Stop

fun SavedStop.toPollVariant(): PollVariant = toStopKey()

/** The stop's key as the app writes it in lists and requests: entity_number. */
val Stop.stopKey: String get() = entity + "_" + number

class StopsViewModel(container: AppContainer) {
    @JvmField val favouritesStore = FavouritesStore(container.clock)
    @JvmField val routeStateRepository = RouteStateRepository(container)
}

class FavouritesStore(private val store: gk2) {
    /** Moves the saved stop by delta places (-1 up, 1 down); at either end it stays. */
    suspend fun move(stop: PollVariant, delta: Int) = updateStops { stops ->
        val from = stops.indexOfFirst { it.toPollVariant() == stop }
        val to = from + delta
        if (from < 0 || to !in stops.indices) stops
        else stops.toMutableList().apply { add(to, removeAt(from)) }
    }

    suspend fun remove(stop: PollVariant) = updateStops { stops -> stops.filterNot { it.toPollVariant() == stop } }

    @Suppress("UNCHECKED_CAST")
    private suspend fun updateStops(change: (List<SavedStop>) -> List<SavedStop>) = store.update { data ->
        SavedData.`copy$default`(data, change(data.stops as List<SavedStop>), null, null, null, null, null, null, 126)
    }
}

/** A stop's departures as the saved-stops screen shows them, under the poll's label. */
class StopState(
    @JvmField val stop: Stop,
    @JvmField val label: String,
    @JvmField val departures: List<Departure>,
    @JvmField val live: Boolean,
)

class RouteStateRepository(private val container: AppContainer) {
    /**
     * The departures of each stop, by stop number: real-time passages when live, else the rest of
     * today's timetable; the line filter saved for the polled stop (variant) applies to all.
     */
    suspend fun fetchRoutePis(live: Boolean, stops: List<Stop>, variant: PollVariant, label: String): Map<String, StopState> {
        val byStop: Map<String, List<Departure>> = if (live) {
            container.getStopApi().getStopSchedules(stops, 5).flatMap { it.toDeparturesByStop().entries }.associate { it.key to it.value }
        } else {
            val now = Instant.now()
            val today = LocalDate.now(DepartureMapper.BRUSSELS_ZONE)
            stops.associate { it.id to container.getPlanApi().getDepartures(it, today).filter { d -> !d.time.isBefore(now) } }
        }
        val lines = (container.networkClient.lineFilters.value as Map<*, *>)[variant.stopKey] as Collection<*>?
        return stops.associate { stop ->
            val departures = byStop[stop.id].orEmpty().filter { lines.isNullOrEmpty() || it.line.toString() in lines }
            stop.id to StopState(stop, label, departures, live)
        }
    }
}
