/*
 * Collects zoom emissions from a flow and, on each one, refreshes the map markers for nearby
 * stops. Below zoom 15 it only raises the zoomed-out flag. Otherwise it queries the API around the
 * map centre. It keeps stops whose provider is missing or DELIJN in an insertion-ordered cache
 * capped at 400 entries. It then rebuilds a round marker for every cached stop that has
 * coordinates. The loading, error and zoomed-out states are MutableValues shared with the caller.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import com.raldevex.lijnctrl.data.api.ApiNearbyStop
import com.raldevex.lijnctrl.data.api.GeoCoordinate
import com.raldevex.lijnctrl.data.api.NearbyResponse
import kotlinx.coroutines.flow.FlowCollector
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class NearbyStopsLoader(
  private val mapView: MapView,
  private val zoomedOutState: MutableValue,
  private val loadingState: MutableValue,
  private val apiClient: ApiProvider,
  private val stopsById: LinkedHashMap<String?, ApiNearbyStop>,
  private val errorState: MutableValue,
  private val markerColor: Int,
  private val clickHandler: StopClickHandler,
) : FlowCollector<Int> {

  override suspend fun emit(value: Int) {
    loadNearbyStops(value)
  }

  suspend fun loadNearbyStops(zoom: Int) {
    // The flag is set on every emission, so it clears again as soon as the map zooms back in to 15
    // or more.
    zoomedOutState.value = mapView.zoomLevelDouble < 15.0
    if (zoomedOutState.value as Boolean) {
      return
    }
    val mapCenter = mapView.mapCenter
    val radiusMeters =
      (mapView.boundingBox.diagonalLengthInMeters / 2.0).toInt().coerceIn(300, 2000)
    loadingState.value = true
    // Any exception from the request is captured in the Result. Because of this, loadingState
    // below is always reset.
    val onFailure =
      runCatching<NearbyResponse> {
        apiClient
          .service()
          .nearbyStops(
            mapCenter.latitude,
            mapCenter.longitude,
            50,
            radiusMeters,
          )
      }

    if (onFailure.isSuccess) {
      val response = onFailure.getOrThrow()
      errorState.value = null
      val stops = response.stops
      val deLijnStops = ArrayList<ApiNearbyStop>()

      for (stop in stops) {
        val provider = stop.provider
        if (provider == null || provider.equals("DELIJN", ignoreCase = true)) {
          deLijnStops.add(stop)
        }
      }

      for (stop in deLijnStops) {
        // Putting a stop id that is already cached keeps its original insertion position in the
        // LinkedHashMap, so only ids never seen before count as new.
        stopsById[stop.id] = stop
      }

      // Drop the earliest inserted stops until at most 400 remain
      while (stopsById.size > 400) {
        // Example: 390 cached stops plus 20 new ids give 410 entries, so the first 10 ids ever
        // inserted are removed.
        stopsById.remove(stopsById.keys.first())
      }

      val stopList = stopsById.values
      val itx = mapView.overlays
      // The overlays that OverlayFilter(11) matches are removed first, and then markers are added
      // for all cached stops, not only for this response.
      itx.removeAll(OverlayFilter(11))

      for (stop in stopList) {
        val coord: GeoCoordinate? = stop.coordinate
        // Stops with a latitude of exactly 0.0 are treated as having no position and get no
        // marker.
        if (coord == null || coord.latitude == 0.0) {
          continue
        }

        val marker = Marker(mapView)
        marker.setPosition(GeoPoint(coord.latitude, coord.longitude))

        val name = stop.name
        marker.setTitle(if (name != null) name else stop.id)

        val gd = GradientDrawable()
        // Shape 1 is GradientDrawable.OVAL. With a 40×40 size and a 4 px white stroke (-1 is
        // 0xFFFFFFFF), this gives a filled circle centred on the point by the 0.5 anchor.
        gd.setShape(1)
        gd.setColor(markerColor)
        gd.setStroke(4, -1)
        gd.setSize(40, 40)
        marker.setIcon(gd)
        marker.setAnchor(0.5f, 0.5f)

        val line = TransitApi.lineDirectionPath(stop)
        val displayText = if (line != null) line else StopIds.label(1, stop.id)
        val listener = MarkerClickListener()
        listener.handler = clickHandler
        listener.label = displayText
        listener.stop = stop
        marker.setOnMarkerClickListener(listener)
        itx.add(marker)
      }

      mapView.invalidate()
    }

    val error = onFailure.exceptionOrNull()
    if (error != null) {
      // On failure, the error text replaces the previous error. The error state is cleared only by
      // a successful response.
      errorState.value = ErrorFormatter.describe(error)
    }

    loadingState.value = false
  }
}
