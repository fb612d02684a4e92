/*
 * What GtfsRealtimeParser.parseFeed reads from a GTFS-realtime feed: the header timestamp (epoch
 * seconds), the trip updates (RouteTrip), the vehicle positions and the alerts. StopRepository
 * names the positions stops and the trip updates routes; RealtimeSyncRoutine names them vehicles
 * and trips. The trip updates are RouteTrip objects (typed List<*> until RouteTrip compiles).
 */
package unnamed

@Suppress("UNCHECKED_CAST")
class StopsResponse(
    @JvmField val timestamp: Long?,
    @JvmField val trips: List<*>,
    vehicles: List<*>,
    alerts: List<*>,
) {
    @JvmField val vehicles: List<VehicleUpdate> = vehicles as List<VehicleUpdate>
    @JvmField val alerts: List<Alert> = alerts as List<Alert>

    val routes: List<*> get() = trips
    val stops: List<VehicleUpdate> get() = vehicles

    override fun toString() = "StopsResponse(timestamp=$timestamp, trips=${trips.size}, vehicles=${vehicles.size}, alerts=${alerts.size})"
}

/**
 * One vehicle position: latitude and longitude in degrees, bearing in degrees, speed in m/s,
 * timestamp in epoch seconds, occupancy as the GTFS-realtime OccupancyStatus number. StopRepository
 * reads vehicleId as id, tripId as lineId, bearing as heading and occupancyStatus as accuracy.
 */
open class VehicleUpdate(
    @JvmField val vehicleId: String?,
    @JvmField val tripId: String?,
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val bearing: Float?,
    @JvmField val speed: Float?,
    @JvmField val timestamp: Long?,
    @JvmField val occupancyStatus: Int?,
) {
    val id: String? get() = vehicleId
    val lineId: String? get() = tripId
    val heading: Float? get() = bearing
    val accuracy: Int? get() = occupancyStatus

    /** The names the journey matching (RealtimeSyncRoutine kind 3) reads them by. */
    @JvmField val latitude: Double = lat
    @JvmField val longitude: Double = lon
    @JvmField val status: Int? = occupancyStatus

    override fun equals(other: Any?) = other is VehicleUpdate && vehicleId == other.vehicleId && tripId == other.tripId &&
        lat == other.lat && lon == other.lon && bearing == other.bearing && speed == other.speed &&
        timestamp == other.timestamp && occupancyStatus == other.occupancyStatus

    override fun hashCode() = listOf(vehicleId, tripId, lat, lon, bearing, speed, timestamp, occupancyStatus).hashCode()

    override fun toString() =
        "Vehicle(vehicleId=$vehicleId, tripId=$tripId, lat=$lat, lon=$lon, bearing=$bearing, speed=$speed, timestamp=$timestamp, occupancy=$occupancyStatus)"
}

/** The vehicle position as the parser builds it. */
class ResponseStop(
    vehicleId: String?, tripId: String?, lat: Double, lon: Double,
    bearing: Float?, speed: Float?, timestamp: Long?, occupancyStatus: Int?,
) : VehicleUpdate(vehicleId, tripId, lat, lon, bearing, speed, timestamp, occupancyStatus)

/** The predicted time (epoch seconds, departure else arrival) of a trip at one stop. */
open class StopUpdate(
    @JvmField val stopId: String,
    @JvmField val stopSequence: Int?,
    @JvmField val time: Long?,
) {
    override fun equals(other: Any?) =
        other is StopUpdate && stopId == other.stopId && stopSequence == other.stopSequence && time == other.time

    override fun hashCode() = (stopId.hashCode() * 31 + (stopSequence ?: 0)) * 31 + time.hashCode()

    override fun toString() = "StopUpdate(stopId=$stopId, stopSequence=$stopSequence, time=$time)"
}

/** The stop time update as the parser builds it. */
class StopTimeUpdate(stopId: String, stopSequence: Int?, time: Long?) : StopUpdate(stopId, stopSequence, time)

/** One translation of an alert text. */
class Translation {
    @JvmField var language: String? = null
    @JvmField var text: String? = null

    override fun equals(other: Any?) = other is Translation && language == other.language && text == other.text
    override fun hashCode() = (language?.hashCode() ?: 0) * 31 + (text?.hashCode() ?: 0)
    override fun toString() = "Translation(language=$language, text=$text)"
}

/**
 * A service alert: the entity id, header and description texts, the stops, routes and trips it
 * informs about, its active periods (start and end in epoch seconds, either may be null) and the
 * GTFS-realtime Effect number.
 */
data class Alert(
    @JvmField val id: String?,
    @JvmField val headerTexts: List<Translation>,
    @JvmField val descriptionTexts: List<Translation>,
    @JvmField val stopIds: Set<String>,
    @JvmField val routeIds: Set<String>,
    @JvmField val tripIds: Set<String>,
    @JvmField val periods: List<LineEntry>,
    @JvmField val effect: Int?,
)
