/*
 * The smaller pieces LiveVehicleMap (LiveVehicleMapKt) builds: DisposableEffect bodies (vr0: the map's
 * view and its detach, the location overlay and its cleanup, the map following the activity's
 * lifecycle), the permission prompt's result, the legend card's action to enter a GTFS key, the
 * location button's icon, the legend's status line, the legend sheet, the vehicle marker's tap, and
 * the restart lambdas of the three composables.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import com.raldevex.lijnctrl.R
import com.raldevex.lijnctrl.ui.nav.GtfsKeyRoute
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/** Kind 0: the map is detached (its tile threads stop) when it leaves; kind 1: the view factory giving the map. */
class MapViewLambda(@JvmField val kind: Byte) : vr0 {
    @JvmField var mapView: MapView? = null

    override fun h(value: Any?): Any? {
        val map = mapView!!
        if (kind.toInt() == 1) {
            (map.parent as? ViewGroup)?.removeView(map)
            return map
        }
        return { map.onDetach() }
    }
}

/**
 * Kind 2: on an interactive map with the location permission, the device's location as an overlay
 * (osmdroid's MyLocationNewOverlay over the GPS and network providers), kept in overlayState; removed
 * again when the map or the permission changes.
 */
class LocationOverlaySetup(@JvmField val kind: Byte) : vr0 {
    @JvmField var interactive = false
    @JvmField var context: Context? = null
    @JvmField var mapView: MapView? = null
    @JvmField var permissionState: lo1? = null
    @JvmField var overlayState: lo1? = null

    override fun h(value: Any?): Any? {
        val map = mapView!!
        if (!interactive || permissionState!!.value != true) return {}
        val overlay = MyLocationNewOverlay(GpsMyLocationProvider(context), map)
        overlay.enableMyLocation()
        map.overlays.add(overlay)
        overlayState!!.value = overlay
        return {
            overlay.disableFollowLocation()
            overlay.disableMyLocation()
            map.overlays.remove(overlay)
            if (overlayState!!.value === overlay) overlayState!!.value = null
        }
    }
}

/** Kind 20: when the map leaves, following the location stops. */
class LocationOverlayCleanup(@JvmField val kind: Byte) : vr0 {
    @JvmField var mapView: MapView? = null
    @JvmField var followState: lo1? = null
    @JvmField var overlayState: lo1? = null

    override fun h(value: Any?): Any? = {
        (overlayState!!.value as MyLocationNewOverlay?)?.disableFollowLocation()
        followState!!.value = false
    }
}

/** Kind 0: the map resumes and pauses (its overlays, the location updates) with the lifecycle. */
class LifecycleObserverEffect(@JvmField val kind: Byte) : vr0 {
    @JvmField var lifecycle: bd1? = null
    @JvmField var mapView: MapView? = null

    override fun h(value: Any?): Any? {
        val map = mapView!!
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> map.onResume()
                Lifecycle.Event.ON_PAUSE -> map.onPause()
                else -> Unit
            }
        }
        val owner = lifecycle!!
        owner.a(observer)
        return { owner.removeObserver(observer) }
    }
}

/** Kind 8: the location permission prompt's answer (permission to granted); either location counts. */
class PermissionResultHandler(@JvmField val kind: Byte) : vr0 {
    @JvmField var permissionState: lo1? = null

    override fun h(value: Any?): Any? {
        permissionState!!.value = (value as Map<*, *>).values.any { it == true }
        return Unit
    }
}

/** The legend card without a GTFS key opens the key's screen. */
class OpenSettingsClick(@JvmField val settings: Settings?) : kr0 {
    override fun a(): Any {
        settings?.navigate(GtfsKeyRoute.INSTANCE)
        return Unit
    }
}

/** Kind 2: the legend sheet's selected index, starting at initialIndex. */
class LegendIndexInit(@JvmField val kind: Byte) : kr0 {
    @JvmField var initialIndex = 0

    override fun a(): Any = c02(initialIndex)
}

/** The location button's icon: filled while the map follows the location. */
class LocationButtonIcon(@JvmField val following: lo1) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val icon = if (following.value == true) "Filled.MyLocation" else "Outlined.MyLocation"
        Widgets.icon(VectorIcon.named(icon), StringResources.get(R.string.follow_my_location, c), null, c)
        return Unit
    }
}

/** The legend's status line, after a progress indicator while the first search runs. */
class LiveStatusContent(@JvmField val colors: bu, @JvmField val status: String, @JvmField val searchState: lo1) : BinaryFunction {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        Widgets.open(c, "Row", null)
        if (searchState.value === VehicleSearchPending) Widgets.progress(null, c)
        Widgets.text(status, null, c)
        Widgets.close(c)
        return Unit
    }
}

/** Kind 1: the legend sheet: the selected disrupted reference of references, and Next to go on to the next one. */
class LegendContent(@JvmField val kind: Byte) : Lambda3 {
    @JvmField var references: Collection<*> = emptyList<Any>()
    @JvmField var selectedIndex: c02? = null
    @JvmField var settings: Settings? = null

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        val items = references.toList()
        val selected = selectedIndex!!
        if (items.isNotEmpty()) {
            Widgets.text(items[selected.g().coerceIn(0, items.size - 1)].toString(), null, c)
            if (items.size > 1) {
                Widgets.textButton(Action0 { selected.h((selected.g() + 1) % items.size); Unit }, null, true, StringResources.get(R.string.next, c), c)
            }
        }
        return Unit
    }
}

/** Kind 6: tapping a vehicle marker centres the map on it (no info window). */
class MarkerClickLambda(@JvmField val kind: Byte) : Marker.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker, mapView: MapView): Boolean {
        mapView.controller.animateTo(marker.position)
        return true
    }
}

/** Re-runs LiveVehicleMap with the values of its last run (the defaults mask applies again). */
class LiveVehicleMapRestart : BinaryFunction {
    @JvmField var snapshot: JourneyOption? = null
    @JvmField var modifier: ql1? = null
    @JvmField var interactive = false
    @JvmField var highlightLegs: List<*>? = null
    @JvmField var preloadedTargets: List<*>? = null
    @JvmField var centerOnVehicle = false
    @JvmField var extraTargets: List<*>? = null
    @JvmField var liveTracking = false
    @JvmField var changed = 0
    @JvmField var defaults: Short = 0

    override fun invoke(composer: Any?, changed: Any?): Any {
        LiveVehicleMapKt.LiveVehicleMap(snapshot, modifier, interactive, highlightLegs, preloadedTargets, centerOnVehicle,
            extraTargets, liveTracking, composer as ss0, this.changed or 1, defaults.toInt())
        return Unit
    }
}

/** Kind 24: re-runs VehicleMapCard. */
class VehicleMapCardRestart(@JvmField val kind: Byte) : BinaryFunction {
    @JvmField var snapshot: JourneyOption? = null
    @JvmField var onClick: kr0? = null

    override fun invoke(composer: Any?, changed: Any?): Any {
        LiveVehicleMapKt.VehicleMapCard(snapshot, onClick, composer as ss0, 1)
        return Unit
    }
}

/** Kind 1: re-runs VehicleLegend. */
class VehicleLegendRestart(@JvmField val kind: Byte) : BinaryFunction {
    @JvmField var initialIndex = 0

    override fun invoke(composer: Any?, changed: Any?): Any {
        LiveVehicleMapKt.VehicleLegend(initialIndex, 1, composer as ss0)
        return Unit
    }
}
