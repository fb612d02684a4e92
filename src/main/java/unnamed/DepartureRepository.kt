/*
 * Serves departures per stop and service date from three layers: an in-memory map guarded by a
 * mutex, an optional persistent store, then the API. getDepartures fills these layers.
 * fetchDepartures joins yesterday, today and tomorrow into one time-sorted list. The upcoming and
 * stop methods merge that schedule with known or real-time passages through filterNewPassages.
 */
package unnamed

import com.raldevex.lijnctrl.data.departures.DepartureCache
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime

class DepartureRepository(
    private val api: DeLijnClient,
    private val store: DepartureCache?,
) {
    /**
     * Keyed by stop and date; each write through cacheDepartures first drops dates before
     * yesterday.
     */
    private val cache = linkedMapOf<LineEntry, List<Departure>>()
    private val mutex = Mutex()

    suspend fun getDepartures(stop: RequestParams, date: LocalDate): List<Departure> {
        // Return cached departures if available
        mutex.withLock { cache[LineEntry(stop, date)] }?.let { return it }

        // Try persistent cache
        store?.let { db ->
            runCatching { db.getCached(stop, date) }.getOrNull()?.let { passages ->
                cacheDepartures(stop, date, passages)
                // A failing store read counts as a miss and falls through to the API; a hit also
                // refills the memory map.
                return passages
            }
        }

        // Fetch from API
        val schedule = api.getStopSchedule(stop, date)
        val grouped = schedule.toPassagesByStop()
        // If the requested stop ID is absent from the response, passages of all returned stops are
        // merged.
        val passages = grouped[stop.stopId] ?: grouped.values.flatten()
        cacheDepartures(stop, date, passages)
        // Persisting is best effort; failures are ignored
        store?.let { db -> runCatching { db.store(stop, date, passages) } }
        return passages
    }

    suspend fun getUpcomingDepartures(
        stop: RequestParams,
        knownDepartures: List<Departure>,
        limit: Int,
    ): List<Departure> {
        val now = Instant.now()
        val newDepartures = fetchDepartures(stop, now, limit)
        return knownDepartures.filterNewPassages(newDepartures, now, limit)
    }

    suspend fun getStopDepartures(stop: RequestParams, limit: Int): List<Departure> {
        val now = Instant.now()
        val real = runCatching {
            api.getStopRealTime(stop, limit)
                .toPassagesByStop()
                .let { grouped -> grouped[stop.stopId] ?: grouped.values.flatten() }
        }
        val scheduled = fetchDepartures(stop, now, limit)
        // A real-time failure is tolerated while the schedule yields anything; only when both come
        // up empty-handed is the real-time exception rethrown.
        return if (real.isSuccess || scheduled.isNotEmpty()) {
            real.getOrDefault(emptyList()).filterNewPassages(scheduled, now, limit)
        } else {
            throw real.exceptionOrNull()!!
        }
    }

    suspend fun fetchDepartures(
        stop: RequestParams,
        after: Instant,
        limit: Int,
    ): List<Departure> {
        val today = LocalDate.now(MatrixMapper.BRUSSELS_ZONE)

        // After midnight: grab late-night passages from yesterday
        val previousDay = if (LocalTime.now(MatrixMapper.BRUSSELS_ZONE).isBefore(LocalTime.of(4, 0)))
            runCatching { getDepartures(stop, today.minusDays(1)) }.getOrDefault(emptyList())
        else emptyList()

        val currentDay = runCatching { getDepartures(stop, today) }.getOrDefault(emptyList())
        // The one-minute grace keeps a passage at 09:59:30 when after is 10:00:00.
        val candidates = (previousDay + currentDay).filter { it.time.isAfter(after.minusSeconds(60)) }

        // Fetch tomorrow if needed (not enough results or after 21:00)
        val tomorrow = if (candidates.size >= limit && !LocalTime.now(MatrixMapper.BRUSSELS_ZONE).isAfter(LocalTime.of(21, 0)))
            emptyList()
        else
            runCatching { getDepartures(stop, today.plusDays(1)) }.getOrDefault(emptyList())

        return (candidates + tomorrow).sortedBy { it.time }
    }

    suspend fun cacheDepartures(stop: RequestParams, date: LocalDate, passages: List<Departure>) {
        mutex.withLock {
            // Evict entries older than yesterday
            val cutoff = LocalDate.now(MatrixMapper.BRUSSELS_ZONE).minusDays(1)
            // Yesterday's entries survive, which the before-04:00 lookup in fetchDepartures relies
            // on.
            cache.keys.removeIf { it.date.isBefore(cutoff) }
            cache[LineEntry(stop, date)] = passages
        }
    }
}
