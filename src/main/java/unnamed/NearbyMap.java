/*
 * The nearby tab's map mode (NearbyRoute with show_map): an osmdroid map around the device whose
 * stops NearbyStopsLoader loads and marks as the map moves (tapping one opens its departures; below
 * zoom 15 a hint to zoom in), the device's location and the follow
 * button (ActionTask state 3, as on the live map), built from the pieces LiveVehicleMap uses (the
 * map's view and detach, the location overlay and its cleanup, the lifecycle, the permission prompt).
 * follow is the screen's follow-my-location state: the top bar's button and the map's button both
 * turn following on and off.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

import kotlin.Unit;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

public final class NearbyMap {
    /** The id of the stop markers among the map's overlays. */
    static final String STOP_MARKER = "nearby-stop";

    private NearbyMap() {
    }

    public static void NearbyMap(MutableState2 follow, Settings nav, Composer c) {
        c.startReplaceGroup(-1907349018);
        Context context = (Context) c.consume(UiLocals.context);
        Object kept = c.rememberedValue();
        if (!(kept instanceof MapView)) {
            OsmConfig.init(context);
            MapView created = new MapView(context);
            created.setTileSource(TileSourceFactory.MAPNIK);
            created.setMultiTouchControls(true);
            created.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
            created.setTilesScaledToDpi(true);
            created.setMinZoomLevel(7.0);
            created.setMaxZoomLevel(19.5);
            created.getController().setZoom(16.0);
            android.location.Location here = ScreenLoaders.lastLocation(context);
            created.getController().setCenter(here != null ? new GeoPoint(here.getLatitude(), here.getLongitude()) : new GeoPoint(51.03, 4.4));
            c.updateRememberedValue(created);
            kept = created;
        }
        MapView map = (MapView) kept;
        MapViewLambda detach = new MapViewLambda((byte) 0);
        detach.mapView = map;
        Effects.disposable(new Object[]{map}, detach, c);

        MutableState2 permitted = remembered(c, () -> ScreenLoaders.locationPermitted(context));
        MutableState2 overlay = remembered(c, () -> null);
        MutableState2 pendingFollow = remembered(c, () -> Boolean.FALSE);
        LocationOverlaySetup setup = new LocationOverlaySetup((byte) 2);
        setup.interactive = true;
        setup.context = context;
        setup.mapView = map;
        setup.permissionState = permitted;
        setup.overlayState = overlay;
        Effects.disposable(new Object[]{map, permitted.getValue()}, setup, c);
        LocationOverlayCleanup cleanup = new LocationOverlayCleanup((byte) 20);
        cleanup.mapView = map;
        cleanup.followState = follow;
        cleanup.overlayState = overlay;
        Effects.disposable(new Object[]{map}, cleanup, c);
        zc1 owner = (zc1) c.consume(jg1.a);
        if (owner != null) {
            LifecycleObserverEffect lifecycle = new LifecycleObserverEffect((byte) 0);
            lifecycle.lifecycle = owner.g();
            lifecycle.mapView = map;
            Effects.disposable(new Object[]{owner.g(), map}, lifecycle, c);
        }
        PermissionResultHandler onResult = new PermissionResultHandler((byte) 8);
        onResult.permissionState = permitted;
        ni1 launcher = r21.e0(new g2((byte) 2), onResult, c, 0);
        // The overlay follows the follow state (set by either button); a tap before the permission
        // was granted follows once the overlay exists.
        Effects.launched(new Object[]{overlay.getValue(), follow.getValue()}, new FollowSync(overlay, follow, pendingFollow, map), c);
        LinkedHashMap cached = (LinkedHashMap) remembered(c, () -> new LinkedHashMap()).getValue();
        MutableState2 zoomedOut = remembered(c, () -> Boolean.FALSE);
        MutableState2 loading = remembered(c, () -> Boolean.FALSE);
        MutableState2 error = remembered(c, () -> null);
        NearbyStopsLoader loader = new NearbyStopsLoader(map, zoomedOut, loading, ScreenLoaders.container(context), cached, error,
                ColorMath.toArgb(((bu) PaletteLocals.PALETTE.defaultValue()).a), (label, stop) -> nav.openStop(stop.entity, stop.stopNumber, stop.name));
        Effects.launched(new Object[]{map}, new NearbyStopsEffect(map, loader), c);

        Widgets.open(c, "Box", null);
        Widgets.androidView((kotlin.jvm.functions.Function1<Object, Object>) ctx -> map, null, null, c);
        ActionTask onFollow = new ActionTask(launcher, permitted, map, overlay, follow, pendingFollow);
        Widgets.buttonNode("FloatingActionButton", onFollow, null, true, new LocationButtonIcon(follow), c);
        if (Boolean.TRUE.equals(zoomedOut.getValue())) Widgets.text(StringResources.get(com.raldevex.lijnctrl.R.string.zoom_in_to_see_the, c), null, c);
        if (error.getValue() != null) Widgets.text((String) error.getValue(), null, c);
        Widgets.text(StringResources.get(com.raldevex.lijnctrl.R.string.osm_credit, c), null, c);
        Widgets.close(c);
        c.endGroup(false);
    }

    private static MutableState2 remembered(Composer c, java.util.function.Supplier<Object> initial) {
        Object kept = c.rememberedValue();
        if (!(kept instanceof MutableState2)) {
            kept = new MutableState2(initial.get());
            c.updateRememberedValue(kept);
        }
        return (MutableState2) kept;
    }

    /** Keeps the location overlay's following as follow says; a follow asked before the overlay existed starts when it does. */
    static final class FollowSync extends EffectBlock {
        private final MutableState2 overlay, follow, pendingFollow;
        private final MapView map;

        FollowSync(MutableState2 overlay, MutableState2 follow, MutableState2 pendingFollow, MapView map) {
            this.overlay = overlay;
            this.follow = follow;
            this.pendingFollow = pendingFollow;
            this.map = map;
        }

        @Override
        public Object run(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation<? super Object> completion) {
            MyLocationNewOverlay me = (MyLocationNewOverlay) overlay.getValue();
            if (me == null) return Unit.INSTANCE;
            if (Boolean.TRUE.equals(pendingFollow.getValue())) {
                pendingFollow.setValue(Boolean.FALSE);
                follow.setValue(Boolean.TRUE);
            }
            if (Boolean.TRUE.equals(follow.getValue()) && !me.isFollowLocationEnabled()) {
                me.enableFollowLocation();
                if (map.getZoomLevelDouble() < 16.0) map.getController().zoomTo(17.0);
            } else if (!Boolean.TRUE.equals(follow.getValue()) && me.isFollowLocationEnabled()) {
                me.disableFollowLocation();
            }
            return Unit.INSTANCE;
        }
    }
}
