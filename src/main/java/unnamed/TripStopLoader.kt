/*
 * Fetches a trip and the planned stops for a line and route at the same time, then indexes the
 * stops by stop number. Stops that the trip's passages mention but the plan lacks are looked up by
 * id on the stop API. Both results are written to the state holders together at the end, trip
 * first.
 */
package unnamed

import com.raldevex.lijnctrl.data.api.ApiStop
import androidx.compose.runtime.MutableState
import com.raldevex.lijnctrl.data.api.ApiTrip
import java.time.LocalDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads a trip and its stop list in parallel. Stops that the trip's passages reference but the
 * stop list lacks are fetched by id, 20 per request; if that fails they are left out. Only then
 * are both the trip and the stops published.
 */
class TripStopLoader(
    private val repository: DataRepository,
    private val line: TransitLine,
    private val routeId: String,
    private val direction: String,
    private val serviceDate: LocalDate,
    private val lineCode: String,
    private val tripLiveData: MutableState<ApiTrip?>,
    private val stopsLiveData: MutableState<Map<String, ApiStop>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Both requests start before either is awaited, so they run concurrently in scope.
        // Awaiting the trip first does not hold back the stop request.
        val tripDeferred = scope.async {
            repository.planRemoteSource.fetchTrip(line, routeId, direction, serviceDate)
        }
        val stopsDeferred = scope.async {
            repository.planRemoteSource.fetchStops(line, direction)
        }
        val loadedTrip = tripDeferred.await()
        val planned = stopsDeferred.await()
        val stopMap = LinkedHashMap<String, ApiStop>()
        for (planStop in planned) {
            // A repeated stop number keeps its first position in the map but takes the later
            // stop's value.
            stopMap[planStop.stopNumber ?: continue] = planStop
        }

        // A null trip or null passages gives an empty list, so no extra fetch happens and the else
        // branch publishes the plan alone.
        val passageRefs = loadedTrip?.passages?.mapNotNull { it.stopNumber }
        val missingIds = passageRefs.orEmpty().filter { it !in stopMap }

        if (missingIds.isNotEmpty()) {
            // Any failure other than cancellation while fetching leaves the missing stops out.
            val fetchedMap = runCatching {
                val fetched = ArrayList<ApiStop>()
                // Example: 45 missing ids make chunks of 20, 20 and 5, so three requests. A
                // failure in any one also discards the stops from earlier chunks, because fetched
                // lives inside runCatching.
                for (chunk in missingIds.chunked(20)) {
                    val requestBody = chunk.map { code -> RequestParams(lineCode = lineCode, stopNumber = code) }
                    fetched.addAll(repository.getStopApi().getStopsByIds(requestBody))
                }
                val fetchedMap = LinkedHashMap<String, ApiStop>()
                for (stop in fetched) {
                    fetchedMap[stop.stopNumber ?: continue] = stop
                }
                fetchedMap
            }.onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyMap())
            tripLiveData.value = loadedTrip
            // On a key collision the fetched stop replaces the planned one, since the right side
            // of + wins.
            stopsLiveData.value = stopMap.toMap() + fetchedMap
        } else {
            tripLiveData.value = loadedTrip
            stopsLiveData.value = stopMap.toMap()
        }
    }
}
