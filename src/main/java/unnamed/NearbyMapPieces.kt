/*
 * The nearby map's pieces NearbyStopsLoader uses. The container is its ApiProvider: service() is
 * the open-data client, nearbyStops its /haltes/indebuurt call. A stop marker's click hands the
 * stop and its label (the stop's key entity_number, TransitApi.lineDirectionPath; the bare stop
 * number, StopIds.label kind 1, when the entity is not known) to the screen's StopClickHandler.
 * OverlayFilter kind 11 picks the stop markers out of the map's overlays, so they can be redrawn.
 */
package unnamed

import com.raldevex.lijnctrl.data.api.ApiNearbyStop
import com.raldevex.lijnctrl.data.api.NearbyResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay

typealias ApiProvider = AppContainer

fun AppContainer.service(): TransitRepository = getStopApi()

suspend fun DeLijnClient.nearbyStops(latitude: Double, longitude: Double, limit: Int, radiusMeters: Int): NearbyResponse =
    getNearbyStops(latitude, longitude, limit, radiusMeters)

fun interface StopClickHandler {
    fun onStopClick(label: String?, stop: ApiNearbyStop)
}

class MarkerClickListener : Marker.OnMarkerClickListener {
    @JvmField var handler: StopClickHandler? = null
    @JvmField var label: String? = null
    @JvmField var stop: ApiNearbyStop? = null

    override fun onMarkerClick(marker: Marker, mapView: MapView): Boolean {
        stop?.let { handler?.onStopClick(label, it) }
        return true
    }
}

class OverlayFilter(private val kind: Int) : (Overlay) -> Boolean {
    override fun invoke(overlay: Overlay): Boolean = when (kind) {
        11 -> overlay is Marker
        else -> throw IllegalStateException("no overlay filter of kind $kind")
    }
}

object TransitApi {
    /** The stop's key (entity_number), or null when the answer lacks its entity or number. */
    @JvmStatic
    fun lineDirectionPath(stop: ApiNearbyStop): String? {
        val entity = stop.entity ?: return null
        val number = stop.stopNumber ?: return null
        return entity + "_" + number
    }
}

object StopIds {
    /** Kind 1: a stop known by its number alone is labelled with that number. */
    @JvmStatic
    fun label(kind: Int, id: String?): String? {
        check(kind == 1) { "no stop label of kind $kind" }
        return id
    }
}

/** The map's zoom level, at once and after each scroll or zoom: what NearbyStopsLoader collects. */
fun MapView.zoomLevels(): Flow<Int> = callbackFlow {
    val listener = object : MapListener {
        override fun onScroll(event: ScrollEvent?): Boolean = trySend(zoomLevelDouble.toInt()).let { false }
        override fun onZoom(event: ZoomEvent?): Boolean = trySend(zoomLevelDouble.toInt()).let { false }
    }
    send(zoomLevelDouble.toInt())
    addMapListener(listener)
    awaitClose { removeMapListener(listener) }
}.conflate()

/** The nearby map's effect: the loader marks the stops around the map's centre while the map is shown. */
class NearbyStopsEffect(private val map: MapView, private val loader: NearbyStopsLoader) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope): Any? = map.zoomLevels().collect(loader)
}
