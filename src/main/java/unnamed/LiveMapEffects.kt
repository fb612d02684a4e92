/*
 * The effects LiveVehicleMap (LiveVehicleMapKt) launches, each a LaunchedEffect body (zr0) written as
 * a suspend function (EffectBlock): the tile colours of the theme (TileThemeEffect), following the
 * location once its overlay exists after a permission prompt (PendingFollowEffect), the live targets
 * as time passes (LiveVehicleFetch, kept in state by TargetStateUpdater), the search for the legs'
 * vehicles and their reports (VehicleMarkerUpdateEffect), the markers' animation (VehicleMarkerRefreshEffect
 * over MarkerUpdater) and the legs' lines on the map (RouteOverlayEffect); also TransitUi's clock
 * (NowTicker) and line data refresh (LineRefresh).
 */
package unnamed

import android.content.Context
import android.graphics.DashPathEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.TilesOverlay
import com.raldevex.lijnctrl.data.lines.LineInfo as LineData

/** A LaunchedEffect body (zr0, as Effects.launched runs it) written as a suspend function of its scope. */
abstract class EffectBlock : zr0 {
    abstract suspend fun run(scope: CoroutineScope): Any?

    override fun e(receiver: Any?, continuation: Any?): Any? {
        val block: suspend CoroutineScope.() -> Any? = { run(this) }
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Any?, Any?>).invoke(receiver, continuation)
    }
}

/** Kind 0: map tiles with inverted colours in the dark theme, as they are in the light one. */
class TileThemeEffect(
    private val mapView: MapView,
    private val dark: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        mapView.overlayManager.tilesOverlay.setColorFilter(if (dark) TilesOverlay.INVERT_COLORS else null)
        mapView.invalidate()
        return Unit
    }
}

/** The location button was tapped before the permission was granted: follow once the location overlay exists. */
class PendingFollowEffect(
    private val pendingFollow: lo1,
    private val overlayState: lo1,
    private val mapView: MapView,
    private val followState: lo1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        if (overlayState.value != null && pendingFollow.value == true) {
            pendingFollow.value = false
            if (!LiveVehicleMapKt.isFollowingLocation(followState)) {
                LiveVehicleMapKt.updateFollowLocation(mapView, overlayState, followState)
            }
        }
        return Unit
    }
}

/**
 * The live targets, one per active leg (then the extra ones): a preloaded target where there is one,
 * else one from the leg's stops and times while the leg runs (LiveVehicleMapKt.isVehicleActive, now);
 * none while live tracking is off.
 */
class LiveVehicleFetch(
    private val liveTargets: List<*>,
    private val liveTracking: Boolean,
    private val preloaded: List<*>?,
    private val activeLegs: List<*>,
    private val extra: List<*>,
    private val apiKeyState: lo1,
    private val container: AppContainer,
    private val snapshotTime: Instant,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    fun targets(now: Instant = maxOf(Instant.now(), snapshotTime)): List<LiveTarget?> {
        if (!liveTracking) return emptyList()
        val built = activeLegs.mapIndexed { index, leg ->
            preloaded?.getOrNull(index) as LiveTarget? ?: targetFor(leg as JourneyLeg, now)
        }
        @Suppress("UNCHECKED_CAST")
        return built + extra as List<LiveTarget?>
    }

    override suspend fun run(scope: CoroutineScope): Any? = targets()

    companion object {
        /** A leg's target: its stop numbers to its start and end times, and its trip; null outside its window. */
        @JvmStatic
        fun targetFor(leg: JourneyLeg, now: Instant): LiveTarget? {
            if (!LiveVehicleMapKt.isVehicleActive(now, leg)) return null
            val stops = LinkedHashMap<String, Instant>()
            leg.fromStop?.let { stops[it.number] = leg.start }
            leg.toStop?.let { stops[it.number] = leg.end }
            if (stops.isEmpty()) return null
            return LiveTarget().also {
                it.stops = stops
                it.tripNumber = leg.trip
            }
        }
    }
}

/** Kind 2: keeps the fetch's targets in state, again each minute as legs enter or leave their window. */
class TargetStateUpdater(
    private val fetch: zr0,
    private val state: lo1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        while (true) {
            state.value = (fetch as EffectBlock).run(scope)
            delay(60_000)
        }
    }
}

/**
 * While the map is shown (started) and live status is on: every POLL_MS asks the vehicle feed for each
 * target's vehicle (a vehicle found before by its id, else the target's trip, else the journey matched
 * by its stop times), folds each report into its leg's marker (LiveVehicleMapKt.updateVehicleMarker),
 * shows the newest report in the legend (searchState) and centres the map on it once when asked to.
 * Nothing is asked without a GTFS key (the legend then asks for one).
 */
class VehicleMarkerUpdateEffect(
    private val showLiveStatus: Boolean,
    private val lifecycle: bd1,
    private val mapView: MapView,
    private val vehicleMarkers: MutableList<Any?>,
    private val interpolators: MutableMap<Any?, Any?>,
    private val markers: MutableMap<Any?, Any?>,
    private val lastSeen: MutableMap<Any?, Any?>,
    private val vehicleIds: MutableMap<Any?, Any?>,
    private val apiKeyState: lo1,
    private val searchState: lo1,
    private val container: AppContainer,
    private val targetsState: lo1,
    private val fetchTimes: MutableMap<Any?, Any?>,
    private val activeLegs: List<*>,
    private val centerOnVehicle: Boolean,
    private val centeredOnVehicle: lo1,
    private val followingLocation: lo1,
    private val density: wa0,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        if (!showLiveStatus) return Unit
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                poll()
                delay(POLL_MS)
            }
        }
        return Unit
    }

    private suspend fun poll() {
        val key = apiKeyState.value as String?
        if (key.isNullOrBlank()) return
        @Suppress("UNCHECKED_CAST")
        val targets = targetsState.value as List<LiveTarget?>
        if (searchState.value == null) searchState.value = VehicleSearchPending
        val feed = VehicleFeeds.of(container)
        if (feed == null) {
            searchState.value = VehicleSearchNotFound
            return
        }
        try {
            val found = arrayOfNulls<unnamed.LineInfo>(targets.size)
            val known = targets.indices.filter { targets[it] != null && vehicleIds[it] != null }
            if (known.isNotEmpty()) {
                feed.vehicles(known.map { vehicleIds[it] as String }).forEachIndexed { j, report -> found[known[j]] = report }
            }
            for (i in targets.indices) {
                val trip = targets[i]?.tripNumber
                if (found[i] == null && trip != null) found[i] = feed.onTrip(trip)
            }
            val open = targets.indices.filter { found[it] == null && targets[it] != null }
            if (open.isNotEmpty()) {
                val lines = open.map { (activeLegs.getOrNull(it) as JourneyLeg?)?.badge }
                feed.match(open.map { targets[it]!! }, lines).forEachIndexed { j, report -> found[open[j]] = report }
            }
            val now = System.currentTimeMillis()
            var newest: LiveVehicle? = null
            for (i in targets.indices) {
                val report = found[i]
                if (report == null) {
                    vehicleIds.remove(i)
                    continue
                }
                val vehicle = report.toLiveVehicle(now)
                vehicle.vehicleId?.let { vehicleIds[i] = it }
                fetchTimes[i] = now
                LiveVehicleMapKt.updateVehicleMarker(lastSeen, interpolators, markers, mapView, vehicleMarkers, activeLegs, i, vehicle, now)
                val shown = (interpolators[i] as VehicleInterpolator).positionAt(now)
                (markers[i] as Marker).position = GeoPoint(shown.latitude, shown.longitude)
                if (newest == null || (vehicle.recordedAt ?: Instant.MIN) > (newest.recordedAt ?: Instant.MIN)) newest = vehicle
            }
            searchState.value = if (newest != null) VehicleSearchFound(newest, newest.recordedAt) else VehicleSearchNotFound
            if (newest != null && centerOnVehicle && centeredOnVehicle.value != true && followingLocation.value != true) {
                mapView.controller.setCenter(GeoPoint(newest.latitude, newest.longitude))
                centeredOnVehicle.value = true
            }
            mapView.invalidate()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            searchState.value = VehicleSearchError(e.message ?: e.toString())
        }
    }

    companion object {
        const val POLL_MS = 10_000L
    }
}

/** While the map is shown and live status is on, the markers move and turn (MarkerUpdater). */
class VehicleMarkerRefreshEffect(
    private val showLiveStatus: Boolean,
    private val lifecycle: bd1,
    private val apiKeyState: lo1,
    private val markers: Map<*, *>,
    private val mapView: MapView,
    private val interpolators: Map<*, *>,
    private val vehicleIds: Map<*, *>,
    private val lastSeen: Map<*, *>,
    private val context: Context,
    private val density: wa0,
    private val lineInfo: Map<*, *>,
    private val primaryColor: Long,
    private val activeLegs: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(scope: CoroutineScope): Any? {
        if (!showLiveStatus) return Unit
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MarkerUpdater(
                interpolators as Map<Int, MarkerState>, mapView, markers as Map<Int, Marker>, mutableMapOf(), mutableMapOf(),
                context, density, lineInfo as Map<String, LineData>, primaryColor, activeLegs as List<JourneyLeg>,
            )()
        }
        return Unit
    }
}

/**
 * The journey's legs as lines on the map, under the markers: each leg's shape over a wider halo,
 * walks dashed in legColor, rides in their line's colour (else the leg's badge colour, else the
 * primary colour), highlighted legs wider. The map then shows the whole journey unless it follows
 * the location.
 */
class RouteOverlayEffect(
    private val mapView: MapView,
    private val vehicleMarkers: List<*>,
    private val snapshot: JourneyOption,
    private val highlight: List<*>,
    private val lineInfo: Map<*, *>,
    private val primaryColor: Long,
    private val legColor: Long,
    private val density: wa0,
    private val haloColor: Long,
    private val interactive: Boolean,
    private val settings: Settings?,
    private val followingLocation: lo1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        val overlays = mapView.overlays
        overlays.removeAll { it is Polyline && it.id == ROUTE_ID }
        val lines = mutableListOf<Polyline>()
        val points = mutableListOf<GeoPoint>()
        val dp = density.scale()
        snapshot.legs.forEachIndexed { index, leg ->
            val path = leg.path.filterIsInstance<LatLon>().filter { it.latitude != 0.0 }.map { GeoPoint(it.latitude, it.longitude) }
            if (path.size < 2) return@forEachIndexed
            points += path
            val width = dp * (if (highlight.contains(index)) 7f else 5f)
            val color = if (leg.isWalk) legColor else {
                @Suppress("UNCHECKED_CAST")
                val info = CompletableFactory.lineInfoFor(leg, lineInfo as Map<String, LineData>)
                LiveVehicleMapKt.getLineColor(info, LiveVehicleMapKt.parseHexColor(leg.badgeBackground)?.a ?: primaryColor)
            }
            lines += line(path, width + 3f * dp, haloColor, false)
            lines += line(path, width, color, leg.isWalk)
        }
        overlays.addAll(0, lines)
        if (points.isNotEmpty() && followingLocation.value != true) {
            mapView.zoomToBoundingBox(BoundingBox.fromGeoPoints(points), interactive, (32 * dp).toInt())
        }
        mapView.invalidate()
        return Unit
    }

    private fun line(path: List<GeoPoint>, width: Float, color: Long, dashed: Boolean) = Polyline().apply {
        id = ROUTE_ID
        setPoints(path)
        outlinePaint.color = ColorMath.toArgb(color)
        outlinePaint.strokeWidth = width
        if (dashed) outlinePaint.pathEffect = DashPathEffect(floatArrayOf(width * 1.5f, width * 1.5f), 0f)
    }

    companion object {
        const val ROUTE_ID = "journey-route"
    }
}

/** Moves TransitUi.rememberNow's state on each second. */
class NowTicker(private val now: MutableState2) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        while (true) {
            delay(1000)
            now.value = Instant.now()
        }
    }
}

/** Fetches the lines (LineKey) TransitUi.buildDisruptionMap is asked for into the line repository. */
class LineRefresh(private val repository: LineRepository, private val lines: List<*>) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? {
        val keys = lines.filterIsInstance<LineKey>()
        if (keys.isEmpty()) return Unit
        try {
            repository.refreshLines(keys)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Without the line data the legs keep their badge colours.
        }
        return Unit
    }
}
