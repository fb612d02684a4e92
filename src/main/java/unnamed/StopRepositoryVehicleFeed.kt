/*
 * The live map's VehicleFeed over the GTFS-realtime vehicle cache (StopRepository, whose key comes
 * from the container's gtfs_key slot); match runs RealtimeSyncRoutine kind 3 over the cached feed
 * (journeys = stop number to scheduled time plus the public line number).
 */
package unnamed

import java.time.Instant

class StopRepositoryVehicleFeed(private val repository: StopRepository) : VehicleFeed {
    @Suppress("UNCHECKED_CAST")
    override suspend fun match(journeys: List<LiveTarget>, lines: List<String?>): List<LineInfo?> =
        repository.matchJourneys(journeys.mapIndexed { i, journey -> ScheduledJourney(journey.stops as Map<String, Instant>, lines[i]) })

    override suspend fun onTrip(tripId: String): LineInfo? = repository.fetchStop(tripId).firstOrNull()

    override suspend fun vehicles(vehicleIds: List<String>): List<LineInfo?> = repository.fetchVehicles(vehicleIds.map(::VehicleRequest))
}
