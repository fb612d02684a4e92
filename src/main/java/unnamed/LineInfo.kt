/*
 * One vehicle's live position as the vehicle cache (StopRepository) hands it out, under the name
 * that code gives it (the line cache's entry is com.raldevex.lijnctrl.data.lines.LineInfo): the
 * vehicle id, latitude and longitude, heading in degrees, speed in m/s, when it was reported and
 * the reported occupancy.
 */
package unnamed

import java.time.Instant

data class LineInfo(
    @JvmField val id: String?,
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val heading: Float?,
    @JvmField val speed: Float?,
    @JvmField val reportedAt: Instant?,
    @JvmField val accuracy: Int?,
)
