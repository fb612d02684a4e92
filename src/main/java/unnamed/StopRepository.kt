/*
 * Serves vehicle positions from a stops endpoint whose base URL comes from tokenDataSource,
 * sharing one response among callers. refreshCache fetches the full response under requestLock and
 * reuses it for 12 seconds. fetchStop, fetchVehicles and fetchVehicle read from that response, and
 * findStop turns a matching stop into a LineInfo. findByVehicle first checks whether the server
 * filters by vehicle; if it does not, the full response from that check becomes the cache for
 * later calls.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.time.Instant

// Keeps the full response for a short time so lookups share one request
class StopRepository(
    private val api: LijnApiService,
    private val tokenDataSource: () -> String?
) {
    /** The OkHttp client the GTFS-realtime request (RealtimeSyncRoutine kind 2) runs on. */
    @JvmField
    val client: HttpClient = HttpClient()

    /**
     * Guards cachedResponse and cachedAt so only one full fetch runs at a time; later callers wait
     * and then reuse its result.
     */
    private val requestLock = Mutex()
    private var cachedResponse: StopsResponse? = null
    /**
     * Wall-clock milliseconds when the cache was filled, compared against the 12-second lifetime.
     */
    private var cachedAt: Long = 0L

    // Whether the server honours the vehicle filter; null until the first filtered request
    @Volatile
    private var smallResponse: Boolean? = null

    /**
     * Returns an empty list only when there is no usable base URL.
     */
    suspend fun fetchStop(requestKey: String): List<LineInfo> {
        val response = refreshCache() ?: return emptyList()
        // Seconds, because stop timestamps are epoch seconds. At now 110, timestamps 100 and 90
        // give ages 10 and 20, so 100 sorts first; stops without a timestamp get Long.MAX_VALUE
        // and sort last.
        val nowEpoch = System.currentTimeMillis() / 1000
        return withContext(Dispatchers.Default) {
            // Positions on the requested line, most recently reported first
            response.stops
                .filter { it.lineId == requestKey }
                .sortedBy { stop -> stop.timestamp?.let { nowEpoch - it } ?: Long.MAX_VALUE }
                .map { stop ->
                    LineInfo(
                        stop.id,
                        stop.lat,
                        stop.lon,
                        stop.heading,
                        stop.speed,
                        stop.timestamp?.let { Instant.ofEpochSecond(it) },
                        stop.accuracy
                    )
                }
        }
    }

    /**
     * Sends a filtered request with the trimmed argument as the base URL and discards the
     * response, so only completion or failure reaches the caller.
     */
    suspend fun checkTrip(tripId: String) {
        val cleaned = tripId.trim()
        withContext(Dispatchers.IO) {
            api.fetchStops(cleaned, mapOf("tripid" to "lijnctrl-check"))
        }
    }

    /**
     * Returns null without any request when tokenDataSource gives null or a blank string.
     */
    private suspend fun refreshCache(): StopsResponse? {
        val baseUrl = tokenDataSource()?.takeUnless { it.isBlank() } ?: return null
        // The cache check sits inside the lock so concurrent callers don't all fetch; a cache
        // filled at 0 ms is reused at 11999 ms and replaced at 12000 ms.
        return requestLock.withLock {
            val now = System.currentTimeMillis()
            cachedResponse?.takeIf { now - cachedAt < 12_000 }?.also { return it }
            val fresh = withContext(Dispatchers.IO) { api.fetchStops(baseUrl, emptyMap()) }
            cachedResponse = fresh
            // now was read before the fetch, so the 12 seconds count from the start of the
            // request.
            cachedAt = now
            fresh
        }
    }

    /** One live position or null per scheduled journey, in order (RealtimeSyncRoutine kind 3 over the shared response). */
    @Suppress("UNCHECKED_CAST")
    suspend fun matchJourneys(journeys: List<ScheduledJourney>): List<LineInfo?> {
        val response = refreshCache() ?: return journeys.map { null }
        return withContext(Dispatchers.Default) {
            RealtimeSyncRoutine(response, journeys, this@StopRepository, null, 3.toByte()).invokeSuspend(Unit) as List<LineInfo?>
        }
    }

    /**
     * Returns null when no base URL is set or no stop has this id.
     */
    suspend fun findByVehicle(vehicleId: String): LineInfo? {
        val baseUrl = tokenDataSource()?.takeUnless { it.isBlank() } ?: return null

        // If not small, just reuse the global cache
        if (smallResponse == false) {
            val cached = refreshCache() ?: return null
            return findStop(cached, vehicleId)
        }

        // Try small query to detect size
        val small = withContext(Dispatchers.IO) {
            api.fetchStops(baseUrl, mapOf("vehicleid" to vehicleId))
        }
        // Ten or fewer routes and stops together count as a filtered reply, e.g. 2 routes plus 5
        // stops is 7. smallResponse then stays true, so each later call makes its own filtered
        // request.
        if (small.routes.size + small.stops.size <= 10) {
            smallResponse = true
            return findStop(small, vehicleId)
        }
        // The filter was ignored, so the full response becomes the cache
        smallResponse = false
        // Taken under the lock so this write can't interleave with refreshCache replacing the
        // cache.
        requestLock.withLock {
            cachedResponse = small
            cachedAt = System.currentTimeMillis()
        }
        return findStop(small, vehicleId)
    }

    /**
     * fetchVehicles returns one entry per request, so first() is this request's result.
     */
    suspend fun fetchVehicle(request: VehicleRequest): LineInfo? =
        fetchVehicles(listOf(request)).first()

    suspend fun fetchVehicles(requests: List<VehicleRequest>): List<LineInfo?> {
        // Without a base URL every request maps to null, keeping the result the same size and
        // order as requests.
        val response = refreshCache() ?: return requests.map { null }
        return withContext(Dispatchers.Default) {
            requests.map { findStop(response, it.vehicleId) }
        }
    }

    /**
     * Takes the first stop whose id equals vehicleId; its timestamp is read as epoch seconds and
     * stays null when missing.
     */
    private fun findStop(response: StopsResponse, vehicleId: String): LineInfo? {
        val stop = response.stops.firstOrNull { it.id == vehicleId } ?: return null
        val trackerInstant = stop.timestamp?.let { Instant.ofEpochSecond(it) }
        return LineInfo(
            stop.id,
            stop.lat,
            stop.lon,
            stop.heading,
            stop.speed,
            trackerInstant,
            stop.accuracy
        )
    }

    companion object
}
