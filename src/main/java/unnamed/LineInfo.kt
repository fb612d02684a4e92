/*
 * One vehicle's live position as the vehicle cache (StopRepository) hands it out, under the name
 * that code gives it (the line cache's entry is com.raldevex.lijnctrl.data.lines.LineInfo): the
 * vehicle id, latitude and longitude, heading in degrees, speed in m/s, when it was reported and
 * the reported occupancy. VehiclePosition is the same position as the journey matching
 * (RealtimeSyncRoutine kind 3) builds it.
 */
package unnamed

import java.time.Instant

open class LineInfo(
    @JvmField val id: String?,
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val heading: Float?,
    @JvmField val speed: Float?,
    @JvmField val reportedAt: Instant?,
    @JvmField val accuracy: Int?,
) {
    override fun equals(other: Any?) = other is LineInfo && id == other.id && lat == other.lat && lon == other.lon &&
        heading == other.heading && speed == other.speed && reportedAt == other.reportedAt && accuracy == other.accuracy

    override fun hashCode() = listOf(id, lat, lon, heading, speed, reportedAt, accuracy).hashCode()

    override fun toString() =
        "${javaClass.simpleName}(id=$id, lat=$lat, lon=$lon, heading=$heading, speed=$speed, reportedAt=$reportedAt, accuracy=$accuracy)"
}

class VehiclePosition(
    id: String?, lat: Double, lon: Double, heading: Float?, speed: Float?, reportedAt: Instant?, accuracy: Int?,
) : LineInfo(id, lat, lon, heading, speed, reportedAt, accuracy)
