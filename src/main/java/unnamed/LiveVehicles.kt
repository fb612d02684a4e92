/*
 * The live vehicles of a journey's map (LiveVehicleMapKt): one report of a vehicle (LiveVehicle), the
 * state of the search shown in the map's legend (VehicleSearchState), and per leg the smoothing of the
 * reports along the leg's shape (VehicleInterpolator over a ProjectedRoute; MarkerUpdater knows it as
 * MarkerState). Where reports come from: VehicleFeed, the GTFS-realtime vehicle cache as the map asks
 * it (VehicleFeeds: the container's StopRepository). Also the osmdroid setup
 * (OsmConfig) and the references the legend sheet lists (DisruptionStore).
 */
package unnamed

import android.content.Context
import com.raldevex.lijnctrl.R
import java.io.File
import java.time.Instant
import kotlin.math.atan2
import kotlinx.coroutines.flow.MutableStateFlow
import org.osmdroid.config.Configuration

/** The leg interpolator as the marker loop names it. */
typealias MarkerState = VehicleInterpolator

/** Compose's Density as the marker loop names it (scale: pixels per dp). */
typealias DensityScaler = wa0

/** A pair value (LineEntry's start or end) read as a number, as the marker loop keeps positions. */
fun Any?.toDouble(): Double = (this as Number).toDouble()

/**
 * One report of a vehicle: its id, where it was (degrees), its heading (degrees from north) and speed
 * (m/s), when it was recorded (null when the feed does not say) and when the app fetched it (epoch ms).
 */
data class LiveVehicle(
    @JvmField val vehicleId: String?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val bearing: Float?,
    @JvmField val speed: Float?,
    @JvmField val recordedAt: Instant?,
    @JvmField val fetchedAtMs: Long,
)

/** The state of the live vehicle search shown in the map's legend. */
sealed class VehicleSearchState

/** The first search is running. */
object VehicleSearchPending : VehicleSearchState()

/** The feed has no vehicle for the journey's legs. */
object VehicleSearchNotFound : VehicleSearchState()

/** The search failed (the key refused, the feed busy or unreachable): message says why. */
class VehicleSearchError(@JvmField val message: String) : VehicleSearchState()

/** A vehicle was found: the newest report and when it was recorded. */
class VehicleSearchFound(@JvmField val vehicle: LiveVehicle, @JvmField val recordedAt: Instant?) : VehicleSearchState()

/** The legend's detail of a found vehicle: its number and, when moving, its speed in km/h. */
object VehicleText {
    @JvmStatic
    fun vehicleDetail(composer: Composer, vehicle: LiveVehicle?): String? {
        if (vehicle == null) return null
        val parts = mutableListOf<String>()
        vehicle.vehicleId?.takeIf { it.isNotBlank() }?.let { parts += StringResources.get(R.string.vehicle_x, arrayOf<Any>(it), composer) }
        vehicle.speed?.takeIf { it > 0.5f }?.let { parts += StringResources.get(R.string.km_h_x, arrayOf<Any>(Math.round(it * 3.6f)), composer) }
        return parts.takeIf { it.isNotEmpty() }?.joinToString(", ")
    }
}

/**
 * A leg's shape on a local metric plane around its first point (east and north metres per point) with
 * the distance along the shape to each point; updateVehicleMarker fills it.
 */
class ProjectedRoute {
    @JvmField var originLatitude = 0.0
    @JvmField var originLongitude = 0.0
    @JvmField var metersPerDegreeLongitude = 0.0
    @JvmField var metersPerDegreeLatitude = 0.0
    @JvmField var eastMeters = DoubleArray(0)
    @JvmField var northMeters = DoubleArray(0)
    @JvmField var distanceMeters = DoubleArray(0)

    val length: Double get() = distanceMeters.lastOrNull() ?: 0.0

    /** The point progress metres along the shape (clamped to it), with the heading of its segment. */
    fun pointAt(progress: Double): VehiclePoint {
        val d = distanceMeters
        val p = progress.coerceIn(0.0, length)
        var i = 0
        while (i < d.size - 2 && d[i + 1] < p) i++
        val segment = d[i + 1] - d[i]
        val f = if (segment > 0.0) (p - d[i]) / segment else 0.0
        val dx = eastMeters[i + 1] - eastMeters[i]
        val dy = northMeters[i + 1] - northMeters[i]
        val x = eastMeters[i] + dx * f
        val y = northMeters[i] + dy * f
        val heading = if (dx == 0.0 && dy == 0.0) null else ((Math.toDegrees(atan2(dx, dy)) + 360.0) % 360.0).toFloat()
        return VehiclePoint(originLatitude + y / metersPerDegreeLatitude, originLongitude + x / metersPerDegreeLongitude, heading)
    }
}

/** A shown vehicle position: latitude, longitude and heading (the j83 triple Java reads as d, e, f). */
class VehiclePoint(latitude: Double, longitude: Double, bearing: Float?) : j83(latitude, longitude, bearing) {
    val latitude: Double get() = d as Double
    val longitude: Double get() = e as Double
    val bearing: Float? get() = f as Float?
}

/**
 * One leg's vehicle as shown between reports. On the leg's shape (within 120 m of it) the vehicle
 * moves along the shape at the speed measured between reports, from the last report's progress,
 * for at most 15 s past that report; a jump at a new report is spread over CORRECTION_MS. Off the
 * shape it glides from where it was shown to the reported position over GLIDE_MS.
 * updateVehicleMarker (LiveVehicleMapKt) folds each report in.
 */
class VehicleInterpolator {
    @JvmField var route: ProjectedRoute? = null
    @JvmField var vehicleId: String? = null
    @JvmField var recordedAt: Instant? = null
    @JvmField var bearing: Float? = null
    @JvmField var lastObservedAtMs: Long? = null
    @JvmField var onTrack = false
    @JvmField var progressMeters = 0.0
    @JvmField var progressAtMs = 0L
    @JvmField var speedMps = 0.0
    @JvmField var snapCorrectionMeters = 0.0
    @JvmField var snapCorrectionAtMs = 0L
    @JvmField var displayLatitude = 0.0
    @JvmField var displayLongitude = 0.0
    @JvmField var rawLatitude = 0.0
    @JvmField var rawLongitude = 0.0
    @JvmField var updatedAtMs = 0L

    /** The shape the vehicle moves on (null: the leg has none). */
    val track: ProjectedRoute? get() = route

    /** Metres along the shape at now (epoch ms), or null while off the shape. */
    fun progressAt(now: Long): Double? {
        val shape = route ?: return null
        if (!onTrack) return null
        val age = ((now - progressAtMs) / 1000.0).coerceIn(0.0, MAX_AGE_S)
        val fade = 1.0 - ((now - snapCorrectionAtMs).toDouble() / CORRECTION_MS).coerceIn(0.0, 1.0)
        return (progressMeters + speedMps * age + snapCorrectionMeters * fade).coerceIn(0.0, shape.length)
    }

    /** Where the vehicle is shown at now (epoch ms), with its heading. */
    fun positionAt(now: Long): VehiclePoint {
        val progress = progressAt(now)
        if (progress != null) {
            val point = route!!.pointAt(progress)
            return VehiclePoint(point.latitude, point.longitude, point.bearing ?: bearing)
        }
        val f = ((now - updatedAtMs).toDouble() / GLIDE_MS).coerceIn(0.0, 1.0)
        return VehiclePoint(
            displayLatitude + (rawLatitude - displayLatitude) * f,
            displayLongitude + (rawLongitude - displayLongitude) * f,
            bearing,
        )
    }

    companion object {
        const val MAX_AGE_S = 15.0
        const val CORRECTION_MS = 3000.0
        const val GLIDE_MS = 1500.0
    }
}

/**
 * The GTFS-realtime vehicle positions as the map asks for them. match finds, per journey (its stops
 * to scheduled times, as LiveTarget.stops, and its public line number), the vehicle running it now;
 * onTrip the newest report of a vehicle on a trip; vehicles the reports of known vehicles. Lists
 * keep their order and size, with null where nothing was found. Failures (key refused, feed busy)
 * are thrown as ApiException.
 */
interface VehicleFeed {
    suspend fun match(journeys: List<LiveTarget>, lines: List<String?>): List<LineInfo?>

    suspend fun onTrip(tripId: String): LineInfo?

    suspend fun vehicles(vehicleIds: List<String>): List<LineInfo?>
}

/** Where the map gets its VehicleFeed: the container's vehicle cache. */
object VehicleFeeds {
    @JvmStatic
    fun of(container: AppContainer): VehicleFeed? = StopRepositoryVehicleFeed(container.vehicles)
}

/** A report of the vehicle cache as the map keeps it. */
fun LineInfo.toLiveVehicle(fetchedAtMs: Long) = LiveVehicle(id, lat, lon, heading, speed, reportedAt, fetchedAtMs)

/**
 * osmdroid's settings before the first MapView: the app's package as the user agent (tile servers
 * refuse requests without one) and the tile cache under the app's cache directory.
 */
object OsmConfig {
    @JvmStatic
    fun init(context: Context) {
        val config = Configuration.getInstance()
        config.userAgentValue = context.packageName
        val base = File(context.cacheDir, "osmdroid")
        config.osmdroidBasePath = base
        config.osmdroidTileCache = File(base, "tiles")
    }
}

/** The disrupted references (lines and stops with a notice) that the legend sheet lists; null before any is known. */
object DisruptionStore {
    @JvmField
    val disruptedReferences = MutableStateFlow<List<Any>?>(null)
}
