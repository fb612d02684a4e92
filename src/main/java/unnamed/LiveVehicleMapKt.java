/*
 * Draws an osmdroid map of a journey's vehicles and keeps one marker per leg moving between live
 * reports. LiveVehicleMap creates a single MapView and keeps only the snapshot's non-walking legs.
 * It builds a live target for each leg, either a preloaded one or one made from the leg's stop
 * times, and passes these, the API key and per-leg maps of markers, interpolators and timestamps
 * to objects such as LiveVehicleFetch and VehicleMarkerUpdateEffect. updateVehicleMarker is the
 * per-report step: it projects a position onto the leg's shape, smooths the speed along it and
 * adds the leg's marker once. The per-leg maps are keyed by leg index and recreated when the
 * snapshot changes, while the marker list and location holders last as long as the map; the
 * remaining helpers check leg time windows, toggle location following and pick line colors.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.CustomZoomButtonsController;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay;

public abstract class LiveVehicleMapKt {
    /**
     * Each parameter owns a three-bit group in dirty: bits 1–3 for snapshot, then modifier,
     * interactive and so on, up to bits 22–24 for liveTracking; bit 0 comes from changed. A group
     * that changed already fills is kept as it is. Otherwise the group gets its higher value (4,
     * 32, 256, …) when the matching composer query returns true, and its lower value when it
     * returns false. Bits 0x4 to 0x80 of defaults mark interactive through liveTracking as
     * defaulted, and their values are replaced further down.
     */
    public static final void LiveVehicleMap(JourneyOption snapshot, ql1 modifier, boolean interactive, List highlightLegs,
            List preloadedTargets, boolean centerOnVehicle, List extraTargets, boolean liveTracking, ss0 composer,
            int changed, int defaults) {
        Iterable legs = snapshot.legs;
        composer.Y(615294594);
        int dirty = (composer.i(snapshot) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        int interactiveDefault = defaults & 4;
        // A defaulted parameter gets both flags of its group (0x180 here), so it counts as
        // unchanged in the skip test below.
        if (interactiveDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.h(interactive) ? 256 : 128;
        }
        int highlightDefault = defaults & 8;
        List highlight = highlightLegs;
        if (highlightDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.g(highlightLegs) ? 2048 : 1024;
        }
        int preloadedDefault = defaults & 0x10;
        if (preloadedDefault != 0) {
            dirty |= 0x6000;
        } else {
            // Bit 0x8000 of changed chooses which composer query is used for preloadedTargets;
            // either way 16384 marks it changed and 8192 unchanged.
            dirty |= ((changed & 0x8000) == 0 ? composer.g(preloadedTargets) : composer.i(preloadedTargets)) ? 16384 : 8192;
        }
        int centerDefault = defaults & 0x20;
        if (centerDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.h(centerOnVehicle) ? 131072 : 65536;
        }
        int extraDefault = defaults & 0x40;
        List extra = extraTargets;
        if (extraDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.g(extraTargets) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            // liveTracking is queried only when it is not defaulted; a defaulted one gets 4194304,
            // the unchanged flag.
            dirty |= (defaults & 0x80) == 0 && composer.h(liveTracking) ? 8388608 : 4194304;
        }
        List targets;
        // 0x492493 selects bit 0 plus the lower flag of every group. The comparison is false only
        // when bit 0 is clear and every group carries just its lower flag, for example when all
        // queries came back false or the parameters were defaulted. composer.P receives both
        // facts; when it returns false the body is skipped and only composer.S() runs before the
        // restart record.
        if (composer.P(dirty & 1, (dirty & 0x492493) != 4793490)) {
            composer.U();
            // When bit 0 of changed is set and composer.z() is false, the caller's values are kept
            // as given. Otherwise each defaulted parameter is resolved: interactive to true,
            // highlight and extra to gi0.d, preloaded targets to null and centerOnVehicle to
            // false.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.S();
                if ((defaults & 0x80) != 0) {
                    // The mask 0xfe3fffff clears the liveTracking group (0x1c00000) whenever that
                    // parameter is defaulted, in both branches, so later tests on that group see
                    // zero.
                    dirty &= 0xfe3fffff;
                }
                targets = preloadedTargets;
            } else {
                if (interactiveDefault != 0) {
                    interactive = true;
                }
                gi0 emptyList = gi0.d;
                if (highlightDefault != 0) {
                    highlight = emptyList;
                }
                if (preloadedDefault != 0) {
                    targets = null;
                } else {
                    targets = preloadedTargets;
                }
                if (centerDefault != 0) {
                    centerOnVehicle = false;
                }
                if (extraDefault != 0) {
                    extra = emptyList;
                }
                // Live tracking defaults to the interactive flag
                if ((defaults & 0x80) != 0) {
                    dirty &= 0xfe3fffff;
                    liveTracking = interactive;
                }
            }
            composer.r();
            // Context, settings, theme colors and density come from composer.k lookups. darkTheme
            // holds when gw1.Q of the surface color is below 0.5, and it later keys the tile
            // theme, the route colors and the marker refresh.
            Context context = (Context) composer.k(i6.b);
            Settings settings = (Settings) composer.k(LocalSettings.provider);
            bu colors = (bu) composer.k(du.a);
            long surfaceColor = colors.n;
            long onSurfaceColor = colors.p;
            boolean darkTheme = gw1.Q(surfaceColor) < 0.5F;
            wa0 density = (wa0) composer.k(my.h);
            // Only legs that carry a line are collected, so a leg without one adds nothing to the
            // disruption map.
            ArrayList lines = new ArrayList<>();
            for (JourneyLeg leg : (Iterable<JourneyLeg>) legs) {
                TransitLine line = leg.line;
                if (line != null) {
                    lines.add(line);
                }
            }
            Map disruptions = TransitUi.buildDisruptionMap(lines, composer);
            // Every held object below follows one pattern: composer.M() returns the stored object,
            // and when it equals rx.a or a dependency check is true, a new object is built and
            // handed to composer.g0. Objects with no dependency check, like the map itself, are
            // built once and then reused on every pass.
            Object mapHolder = composer.M();
            xp empty = rx.a;
            if (mapHolder == empty) {
                // OsmConfig.init runs before the MapView is constructed, and only on this first
                // pass. Multi-touch and click handling are fixed from interactive at creation, so
                // a later change to interactive does not reconfigure an existing map. Zoom is
                // limited to 7–19.5 with the built-in zoom buttons hidden, and the camera starts
                // at zoom 9.
                OsmConfig.init(context);
                MapView created = new MapView(context);
                mapHolder = created;
                created.setTileSource(TileSourceFactory.MAPNIK);
                created.setMultiTouchControls(interactive);
                created.setClickable(interactive);
                created.getZoomController().setVisibility(CustomZoomButtonsController.Visibility.NEVER);
                created.setTilesScaledToDpi(true);
                created.setMinZoomLevel(7.0);
                created.setMaxZoomLevel(19.5);
                created.getController().setZoom(9.0);
                created.getController().setCenter(new GeoPoint(51.03, 4.4));
                composer.g0(mapHolder);
            }
            MapView mapView = (MapView) mapHolder;
            Boolean darkKey = darkTheme;
            boolean themeChanged = composer.i(mapView) | composer.h(darkTheme);
            Object themeEffect = composer.M();
            if (themeChanged || themeEffect == empty) {
                // A new TileThemeEffect is made when mapView or darkTheme changes, and darkKey
                // goes to qi3.e with it.
                themeEffect = new TileThemeEffect(mapView, darkTheme, null, (byte) 0);
                composer.g0(themeEffect);
            }
            qi3.e((zr0) themeEffect, composer, darkKey);
            boolean mapChanged = composer.i(mapView);
            Object disposeEffect = composer.M();
            if (mapChanged || disposeEffect == empty) {
                // MapViewLambda with tag 0 holds the map for qi3.c; tag 1 is used later for the
                // view factory.
                MapViewLambda mapLambda = new MapViewLambda((byte) 0);
                disposeEffect = mapLambda;
                mapLambda.mapView = mapView;
                // The store-store fence keeps the field writes above from being reordered after
                // the store that hands the object to composer.g0, so whoever reads the published
                // object sees its fields set.
                VarHandle.storeStoreFence();
                composer.g0(disposeEffect);
            }
            qi3.c(mapView, (vr0) disposeEffect, composer);
            Object permissionHolder = composer.M();
            if (permissionHolder == empty) {
                // Permission counts as granted when either fine or coarse location returns 0,
                // which is PackageManager.PERMISSION_GRANTED. It is checked once. Later updates
                // come through objects that hold the same locationPermitted holder, such as
                // PermissionResultHandler.
                permissionHolder = er0.F(context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                        || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0);
                composer.g0(permissionHolder);
            }
            lo1 locationPermitted = (lo1) permissionHolder;
            Object overlayHolder = composer.M();
            if (overlayHolder == empty) {
                // locationOverlay starts as null. LocationOverlaySetup and LocationOverlayCleanup
                // both receive it, and updateFollowLocation does nothing while it holds null.
                overlayHolder = er0.F(null);
                composer.g0(overlayHolder);
            }
            lo1 locationOverlay = (lo1) overlayHolder;
            Object followHolder = composer.M();
            if (followHolder == empty) {
                followHolder = er0.F(Boolean.FALSE);
                composer.g0(followHolder);
            }
            lo1 followingLocation = (lo1) followHolder;
            Boolean permitted = (Boolean) locationPermitted.getValue();
            int interactiveBits = dirty & 0x380;
            // interactiveBits == 256 means the interactive query reported true, which forces a new
            // LocationOverlaySetup. The setup is passed to qi3.d together with mapView and the
            // current permission value.
            boolean overlayChanged = interactiveBits == 256 | composer.i(context) | composer.i(mapView);
            Object overlayEffect = composer.M();
            if (overlayChanged || overlayEffect == empty) {
                LocationOverlaySetup setup = new LocationOverlaySetup((byte) 2);
                overlayEffect = setup;
                setup.interactive = interactive;
                setup.context = context;
                setup.mapView = mapView;
                setup.permissionState = locationPermitted;
                setup.overlayState = locationOverlay;
                VarHandle.storeStoreFence();
                composer.g0(overlayEffect);
            }
            qi3.d(mapView, permitted, (vr0) overlayEffect, composer);
            boolean cleanupChanged = composer.i(mapView);
            Object cleanupEffect = composer.M();
            if (cleanupChanged || cleanupEffect == empty) {
                LocationOverlayCleanup cleanup = new LocationOverlayCleanup((byte) 20);
                cleanupEffect = cleanup;
                cleanup.mapView = mapView;
                cleanup.followState = followingLocation;
                cleanup.overlayState = locationOverlay;
                VarHandle.storeStoreFence();
                composer.g0(cleanupEffect);
            }
            qi3.c(mapView, (vr0) cleanupEffect, composer);
            // A new g2 contract is made on every pass, while the result handler is created once,
            // holding locationPermitted. Both go to r21.e0, whose return value is the launcher
            // used by the location button.
            g2 permissionContract = new g2((byte) 2);
            Object resultHolder = composer.M();
            if (resultHolder == empty) {
                PermissionResultHandler handler = new PermissionResultHandler((byte) 8);
                resultHolder = handler;
                handler.permissionState = locationPermitted;
                VarHandle.storeStoreFence();
                composer.g0(resultHolder);
            }
            ni1 permissionLauncher = r21.e0(permissionContract, (vr0) resultHolder, composer, 48);
            Object pendingHolder = composer.M();
            if (pendingHolder == empty) {
                pendingHolder = er0.F(Boolean.FALSE);
                composer.g0(pendingHolder);
            }
            // pendingFollow is shared by LocationButtonClick and PendingFollowEffect. The effect
            // is passed to qi3.e together with the current overlay value, read just above.
            lo1 pendingFollow = (lo1) pendingHolder;
            MyLocationNewOverlay overlay = (MyLocationNewOverlay) locationOverlay.getValue();
            boolean followChanged = composer.i(mapView);
            Object followEffect = composer.M();
            if (followChanged || followEffect == empty) {
                followEffect = new PendingFollowEffect(pendingFollow, locationOverlay, mapView, followingLocation, null);
                composer.g0(followEffect);
            }
            qi3.e((zr0) followEffect, composer, overlay);
            // LifecycleObserverEffect is rebuilt when mapView or the lifecycle obtained through
            // jg1.a changes, and it is passed to qi3.c with that lifecycle.
            bd1 lifecycle = ((zc1) composer.k(jg1.a)).g();
            boolean lifecycleChanged = composer.i(mapView) | composer.i(lifecycle);
            Object lifecycleEffect = composer.M();
            if (lifecycleChanged || lifecycleEffect == empty) {
                LifecycleObserverEffect observer = new LifecycleObserverEffect((byte) 0);
                lifecycleEffect = observer;
                observer.lifecycle = lifecycle;
                observer.mapView = mapView;
                VarHandle.storeStoreFence();
                composer.g0(lifecycleEffect);
            }
            qi3.c(lifecycle, (vr0) lifecycleEffect, composer);
            long primaryColor = colors.a;
            AppContainer preferences = cg0.y(context);
            lo1 apiKeyState = hg3.a(preferences.lastLineSync.selection, composer);
            // vehicleMarkers is created once and never reset here, unlike the per-leg maps below,
            // which are recreated whenever the snapshot changes. The same list goes to both the
            // route and the marker-update objects.
            Object markersHolder = composer.M();
            if (markersHolder == empty) {
                markersHolder = new ArrayList<>();
                composer.g0(markersHolder);
            }
            List vehicleMarkers = (List) markersHolder;
            Object searchHolder = composer.M();
            if (searchHolder == empty) {
                searchHolder = er0.F(null);
                composer.g0(searchHolder);
            }
            lo1 searchState = (lo1) searchHolder;
            int snapshotBits = dirty & 0xe;
            // snapshotBits == 4 means the snapshot query reported true. That, or
            // composer.g(snapshot), puts a fresh false into centeredOnVehicle.
            boolean centeredChanged = snapshotBits == 4 || composer.g(snapshot);
            Object centeredHolder = composer.M();
            if (centeredChanged || centeredHolder == empty) {
                centeredHolder = er0.F(Boolean.FALSE);
                composer.g0(centeredHolder);
            }
            lo1 centeredOnVehicle = (lo1) centeredHolder;
            boolean activeChanged = snapshotBits == 4 || composer.g(snapshot);
            Object activeHolder = composer.M();
            if (activeChanged || activeHolder == empty) {
                // Walking legs are dropped. Targets built below are positioned by index in this
                // filtered list, not in snapshot.legs.
                ArrayList visible = new ArrayList<>();
                activeHolder = visible;
                for (Object item : legs) {
                    if (!((JourneyLeg) item).isWalk()) {
                        visible.add(item);
                    }
                }
                composer.g0(activeHolder);
            }
            List activeLegs = (List) activeHolder;
            boolean timeChanged = snapshotBits == 4 || composer.g(snapshot);
            Object timeHolder = composer.M();
            if (timeChanged || timeHolder == empty) {
                // The instant is captured once per snapshot. isVehicleActive and LiveVehicleFetch
                // therefore use the same time until the snapshot changes, not the running clock.
                timeHolder = Instant.now();
                composer.g0(timeHolder);
            }
            Instant snapshotTime = (Instant) timeHolder;
            boolean legsChanged = snapshotBits == 4 || composer.g(snapshot);
            int preloadedBits = dirty & 0xe000;
            boolean preloadedChanged = preloadedBits == 16384 || (dirty & 0x8000) != 0 && composer.g(targets);
            int extraBits = dirty & 0x380000;
            // Targets are rebuilt when the snapshot, the preloaded targets or the extra targets
            // change; extraBits == 1048576 is the higher flag of the extra group.
            boolean targetsChanged = legsChanged | preloadedChanged | extraBits == 1048576;
            Object targetsHolder = composer.M();
            if (targetsChanged || targetsHolder == empty) {
                // computed stays parallel to activeLegs: it has one entry per leg, with null where
                // no target applies, so entry i always belongs to leg i.
                ArrayList computed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activeLegs, 10));
                Iterator iterator = activeLegs.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // index only goes negative on int overflow. In that case CollectionsKt.throwIndexOverflow() runs and
                    // throw null raises a NullPointerException.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    JourneyLeg leg = (JourneyLeg) next;
                    LiveTarget target;
                    // A preloaded target at the same index wins. Otherwise a target is built only
                    // for a leg inside the isVehicleActive window, mapping stop codes to times: a
                    // leg from stop A to stop B yields A→start and B→end. A leg with neither stop
                    // gives an empty map and so a null target.
                    if (targets == null || (target = (LiveTarget) CollectionsKt.getOrNull(targets, index)) == null) {
                        if (isVehicleActive(snapshotTime, leg)) {
                            si1 stopTimes = new si1();
                            Stop from = leg.fromStop;
                            if (from != null) {
                                stopTimes.put(from.number, leg.start);
                            }
                            Stop to = leg.toStop;
                            if (to != null) {
                                stopTimes.put(to.number, leg.end);
                            }
                            si1 built = stopTimes.b();
                            if (!built.isEmpty()) {
                                String tripId = leg.trip;
                                target = new LiveTarget();
                                target.stops = built;
                                target.tripNumber = tripId;
                            } else {
                                target = null;
                            }
                        } else {
                            target = null;
                        }
                    }
                    computed.add(target);
                    index = nextIndex;
                }
                // extra is combined with the per-leg entries through CollectionsKt.plus, and the result is
                // stored as liveTargets.
                targetsHolder = CollectionsKt.plus(computed, extra);
                composer.g0(targetsHolder);
            }
            List liveTargets = (List) targetsHolder;
            Boolean liveKey = liveTracking;
            String apiKey = (String) apiKeyState.getValue();
            boolean liveTargetsChanged = composer.i(liveTargets);
            // composer.h(liveTracking) is consulted only when the group is empty, as after the
            // defaults mask, or when it carries bit 0x1000000. A group of exactly 0x800000 counts
            // as changed without a query, and 0xc00000 or 0x400000 count as unchanged.
            boolean liveTrackingChanged = (((dirty & 0x1c00000) ^ 0xc00000) > 8388608 && composer.h(liveTracking))
                    || (dirty & 0xc00000) == 8388608;
            // A change to any of these inputs produces a new LiveVehicleFetch: targets, tracking,
            // the key holder, the preloaded targets, the active legs, the snapshot time, the
            // preferences or the extra targets.
            boolean fetchChanged = liveTargetsChanged | liveTrackingChanged | composer.g(apiKeyState)
                    | (preloadedBits == 16384 || (dirty & 0x8000) != 0 && composer.i(targets)) | composer.i(activeLegs)
                    | composer.i(snapshotTime) | composer.i(preferences) | extraBits == 1048576;
            Object fetchHolder = composer.M();
            if (fetchChanged || fetchHolder == empty) {
                fetchHolder = new LiveVehicleFetch(liveTargets, liveTracking, targets, activeLegs, extra, apiKeyState,
                        preferences, snapshotTime, null);
                composer.g0(fetchHolder);
            }
            zr0 fetch = (zr0) fetchHolder;
            Object liveTargetsHolder = composer.M();
            if (liveTargetsHolder == empty) {
                // liveTargetsState is seeded once with the first liveTargets. TargetStateUpdater
                // holds both the current fetch and this holder, and it is rebuilt whenever fetch
                // is replaced.
                liveTargetsHolder = er0.F(liveTargets);
                composer.g0(liveTargetsHolder);
            }
            lo1 liveTargetsState = (lo1) liveTargetsHolder;
            boolean fetchInstanceChanged = composer.i(fetch);
            Object updaterHolder = composer.M();
            if (fetchInstanceChanged || updaterHolder == empty) {
                updaterHolder = new TargetStateUpdater(fetch, liveTargetsState, null, (byte) 2);
                composer.g0(updaterHolder);
            }
            // qi3.g receives liveTargets, liveKey and apiKey along with the updater.
            qi3.g(liveTargets, liveKey, apiKey, (zr0) updaterHolder, composer);
            // Live status is shown only when tracking is on and at least one target is known
            boolean showLiveStatus = false;
            if (liveTracking) {
                List current = (List) liveTargetsState.getValue();
                if (!current.isEmpty()) {
                    for (Object target : current) {
                        if (target != null) {
                            showLiveStatus = true;
                            break;
                        }
                    }
                }
            }
            boolean markersChanged = snapshotBits == 4 || composer.g(snapshot);
            Object legMarkersHolder = composer.M();
            // updateVehicleMarker fills markers, interpolators and last-seen times by leg index.
            // These five maps are replaced by empty ones for each new snapshot, so a new journey
            // starts without earlier entries.
            if (markersChanged || legMarkersHolder == empty) {
                legMarkersHolder = new LinkedHashMap<>();
                composer.g0(legMarkersHolder);
            }
            Map legMarkers = (Map) legMarkersHolder;
            boolean interpolatorsChanged = snapshotBits == 4 || composer.g(snapshot);
            Object interpolatorsHolder = composer.M();
            if (interpolatorsChanged || interpolatorsHolder == empty) {
                interpolatorsHolder = new LinkedHashMap<>();
                composer.g0(interpolatorsHolder);
            }
            Map legInterpolators = (Map) interpolatorsHolder;
            boolean lastSeenChanged = snapshotBits == 4 || composer.g(snapshot);
            Object lastSeenHolder = composer.M();
            if (lastSeenChanged || lastSeenHolder == empty) {
                lastSeenHolder = new LinkedHashMap<>();
                composer.g0(lastSeenHolder);
            }
            Map legLastSeen = (Map) lastSeenHolder;
            boolean vehicleIdsChanged = snapshotBits == 4 || composer.g(snapshot);
            Object vehicleIdsHolder = composer.M();
            if (vehicleIdsChanged || vehicleIdsHolder == empty) {
                vehicleIdsHolder = new LinkedHashMap<>();
                composer.g0(vehicleIdsHolder);
            }
            Map legVehicleIds = (Map) vehicleIdsHolder;
            boolean fetchTimesChanged = snapshotBits == 4 || composer.g(snapshot);
            Object fetchTimesHolder = composer.M();
            if (fetchTimesChanged || fetchTimesHolder == empty) {
                fetchTimesHolder = new LinkedHashMap<>();
                composer.g0(fetchTimesHolder);
            }
            Map legFetchTimes = (Map) fetchTimesHolder;
            List currentTargets = (List) liveTargetsState.getValue();
            String currentKey = (String) apiKeyState.getValue();
            // VehicleMarkerUpdateEffect receives every per-leg map plus centerOnVehicle and the
            // centeredOnVehicle holder. It is rebuilt when any of these, showLiveStatus, the
            // lifecycle or the density changes; (dirty & 0x70000) == 131072 is the centerOnVehicle
            // group reporting a change.
            boolean updateChanged = composer.i(mapView) | composer.i(vehicleMarkers) | composer.i(legInterpolators)
                    | composer.i(legMarkers) | composer.i(legLastSeen) | composer.i(legVehicleIds)
                    | composer.h(showLiveStatus) | composer.g(apiKeyState) | composer.i(lifecycle)
                    | composer.g(liveTargetsState) | composer.i(preferences) | composer.i(legFetchTimes)
                    | composer.i(activeLegs) | (dirty & 0x70000) == 131072 | composer.g(centeredOnVehicle)
                    | composer.g(density);
            Object updateHolder = composer.M();
            if (updateChanged || updateHolder == empty) {
                updateHolder = new VehicleMarkerUpdateEffect(showLiveStatus, lifecycle, mapView, vehicleMarkers,
                        legInterpolators, legMarkers, legLastSeen, legVehicleIds, apiKeyState, searchState, preferences,
                        liveTargetsState, legFetchTimes, activeLegs, centerOnVehicle, centeredOnVehicle,
                        followingLocation, density, null);
                composer.g0(updateHolder);
            }
            // qi3.f gets the current targets and key read from their holders, not the locally
            // computed liveTargets.
            qi3.f(currentTargets, currentKey, (zr0) updateHolder, composer);
            // refreshKeys holds the current targets, the key, the disruption map and the dark
            // flag, in that order, as keys for qi3.h. The refresh object also depends on
            // primaryColor and context.
            Object[] refreshKeys = new Object[4];
            refreshKeys[0] = (List) liveTargetsState.getValue();
            refreshKeys[1] = (String) apiKeyState.getValue();
            Boolean darkRefreshKey = darkTheme;
            refreshKeys[2] = disruptions;
            refreshKeys[3] = darkRefreshKey;
            boolean refreshChanged = composer.h(showLiveStatus) | composer.g(apiKeyState) | composer.i(lifecycle)
                    | composer.i(legMarkers) | composer.i(legInterpolators) | composer.i(legVehicleIds)
                    | composer.i(legLastSeen) | composer.i(activeLegs) | composer.i(disruptions)
                    | composer.f(primaryColor) | composer.i(context) | composer.g(density) | composer.i(mapView);
            Object refreshHolder = composer.M();
            if (refreshChanged || refreshHolder == empty) {
                refreshHolder = new VehicleMarkerRefreshEffect(showLiveStatus, lifecycle, apiKeyState, legMarkers,
                        mapView, legInterpolators, legVehicleIds, legLastSeen, context, density, disruptions,
                        primaryColor, activeLegs, null);
                composer.g0(refreshHolder);
            }
            qi3.h(refreshKeys, (zr0) refreshHolder, composer);
            long legColor;
            long haloColor;
            // Leg and halo colors depend on the theme; in the light theme the halo uses wt.c
            // rather than a gw1.g value.
            if (darkTheme) {
                legColor = gw1.g(4290624957L);
                haloColor = gw1.g(4279374354L);
            } else {
                legColor = gw1.g(4284572001L);
                haloColor = wt.c;
            }
            Boolean darkRouteKey = darkTheme;
            // The route object is rebuilt on changes to the snapshot, colors, density,
            // disruptions, highlight (group value 2048), interactive (256) or settings. It also
            // receives followingLocation.
            boolean routeChanged = composer.i(mapView) | composer.i(vehicleMarkers)
                    | (snapshotBits == 4 || composer.i(snapshot)) | composer.f(legColor) | composer.g(density)
                    | composer.i(disruptions) | composer.f(primaryColor) | composer.f(haloColor)
                    | (dirty & 0x1c00) == 2048 | interactiveBits == 256 | composer.i(settings);
            Object routeHolder = composer.M();
            if (routeChanged || routeHolder == empty) {
                routeHolder = new RouteOverlayEffect(mapView, vehicleMarkers, snapshot, highlight, disruptions,
                        primaryColor, legColor, density, haloColor, interactive, settings, followingLocation, null);
                composer.g0(routeHolder);
            }
            qi3.g(snapshot, disruptions, darkRouteKey, (zr0) routeHolder, composer);
            sj1 measurePolicy = am.c(n3.e, false);
            int keyHash = Long.hashCode(composer.T);
            t12 locals = composer.m();
            ql1 boxModifier = na2.K(composer, modifier);
            composer.a0();
            if (composer.S) {
                composer.l(g81.V);
            } else {
                composer.j0();
            }
            rp0.R(n3.z, composer, measurePolicy);
            rp0.R(n3.y, composer, locals);
            Integer hashKey = keyHash;
            rp0.R(n3.A, composer, hashKey);
            rp0.P(composer);
            rp0.R(n3.x, composer, boxModifier);
            boolean factoryChanged = composer.i(mapView);
            Object factoryHolder = composer.M();
            if (factoryChanged || factoryHolder == empty) {
                MapViewLambda factory = new MapViewLambda((byte) 1);
                factoryHolder = factory;
                factory.mapView = mapView;
                VarHandle.storeStoreFence();
                composer.g0(factoryHolder);
            }
            // The factory object carries the same mapView, so the view placed in the layout is the
            // single instance created above.
            gw1.a((vr0) factoryHolder, iq2.c, null, composer, 48);
            fm boxScope = fm.a;
            nl1 baseModifier = nl1.a;
            // Only an interactive map gets the location button, placed at n3.m with 12.0F through
            // h6.G. Its container and content colors switch while followingLocation holds true.
            if (interactive) {
                composer.X(-524685472);
                re2 fabShape = m30.d;
                om0 fabElevation = new om0();
                fabElevation.a = 0.0F;
                fabElevation.b = 0.0F;
                fabElevation.c = 0.0F;
                fabElevation.d = 0.0F;
                VarHandle.storeStoreFence();
                long fabContainerColor;
                if (isFollowingLocation(followingLocation)) {
                    composer.X(-155450386);
                    fabContainerColor = y20.b(composer).b;
                    composer.q(false);
                } else {
                    composer.X(-155449905);
                    composer.q(false);
                    fabContainerColor = onSurfaceColor;
                }
                long fabContentColor;
                if ((Boolean) followingLocation.getValue()) {
                    composer.X(-155446768);
                    fabContentColor = y20.b(composer).c;
                    composer.q(false);
                } else {
                    composer.X(-155446223);
                    composer.s();
                    fabContentColor = colors.q;
                }
                ql1 fabModifier = h6.G(boxScope.a(baseModifier, n3.m), 12.0F);
                boolean clickChanged = composer.i(mapView) | composer.i(permissionLauncher);
                Object clickHolder = composer.M();
                // LocationButtonClick is rebuilt only when mapView or the launcher changes. The
                // four holders it also takes are each created once, so they never differ between
                // passes.
                if (clickChanged || clickHolder == empty) {
                    clickHolder = new ActionTask(permissionLauncher, locationPermitted, mapView, locationOverlay,
                            followingLocation, pendingFollow);
                    composer.g0(clickHolder);
                }
                wm0.c((kr0) clickHolder, fabModifier, fabShape, fabContainerColor, fabContentColor, fabElevation,
                        cg0.I(-246577882, new LocationButtonIcon(followingLocation), composer), composer, 12582912);
                composer.s();
            } else {
                composer.X(-523543494);
                composer.s();
            }
            ql1 creditBase;
            if (showLiveStatus) {
                composer.X(-523359323);
                it2 now = TransitUi.rememberNow(0, 1, composer);
                VehicleSearchState search = (VehicleSearchState) searchState.getValue();
                String statusKey = (String) apiKeyState.getValue();
                String status;
                // Status messages are chosen in this order: no key (null, or StringsKt.isBlank true), then a
                // pending or null search, then not found, error and found. Any other search state
                // gives an empty string.
                if (statusKey != null && !StringsKt.isBlank(statusKey)) {
                    if (!(search instanceof VehicleSearchPending) && search != null) {
                        if (search instanceof VehicleSearchNotFound) {
                            composer.X(-155419785);
                            status = wn2.Q(R.string.live_vehicle_not_found, composer);
                            composer.s();
                        } else if (search instanceof VehicleSearchError) {
                            composer.X(-155416657);
                            composer.s();
                            status = ((VehicleSearchError) search).message;
                        } else if (search instanceof VehicleSearchFound) {
                            composer.X(-522880094);
                            VehicleSearchFound found = (VehicleSearchFound) search;
                            Instant recordedAt = found.recordedAt;
                            Integer ageSeconds;
                            // Age is now minus recordedAt in seconds, with negative values raised
                            // to 0, so a report stamped ahead of now reads 0 seconds. Below 60 the
                            // seconds string is used; otherwise whole minutes by integer division,
                            // so 150 seconds shows 2. A found result without recordedAt uses the
                            // plain found string.
                            if (recordedAt != null) {
                                long age = ((Instant) now.getValue()).getEpochSecond() - recordedAt.getEpochSecond();
                                ageSeconds = (int) (age < 0L ? 0L : age);
                            } else {
                                ageSeconds = null;
                            }
                            if (ageSeconds == null) {
                                composer.X(-155409709);
                                status = wn2.Q(R.string.live_vehicle_found, composer);
                                composer.s();
                            } else if (ageSeconds.intValue() < 60) {
                                composer.X(-155407042);
                                status = wn2.R(R.string.live_vehicle_seconds_ago, new Object[]{ageSeconds}, composer);
                                composer.s();
                            } else {
                                composer.X(-155404477);
                                status = wn2.R(R.string.live_vehicle_minutes_ago,
                                        new Object[]{ageSeconds.intValue() / 60}, composer);
                                composer.s();
                            }
                            String detail = VehicleText.vehicleDetail(composer, found.vehicle);
                            if (detail != null) {
                                // When VehicleText gives a detail, it follows the status after a
                                // middle dot.
                                status = status + " \u00b7 " + detail;
                            }
                            composer.s();
                        } else {
                            composer.X(-522309386);
                            composer.s();
                            status = "";
                        }
                    } else {
                        composer.X(-155422825);
                        status = wn2.Q(R.string.live_vehicle_searching, composer);
                        composer.s();
                    }
                } else {
                    composer.X(-155426441);
                    status = wn2.Q(R.string.live_vehicles_need_key, composer);
                    composer.s();
                }
                re2 cardShape = m30.c;
                long cardColor = wt.c(0.94F, onSurfaceColor);
                wk cardBorder = e33.c(composer);
                ql1 cardModifier = h6.K(boxScope.a(baseModifier, n3.f), 16.0F, 8.0F, 16.0F, 0.0F, 8);
                String cardKey = (String) apiKeyState.getValue();
                ql1 clickModifier;
                // creditBase ends up as baseModifier in every branch. Only the card's click
                // modifier differs: baseModifier with a key, and the OpenSettingsClick modifier
                // without one.
                if (cardKey != null && !StringsKt.isBlank(cardKey)) {
                    composer.X(-155376048);
                    composer.s();
                    clickModifier = baseModifier;
                    creditBase = clickModifier;
                } else {
                    // Without an API key the card opens the settings
                    composer.X(-155379410);
                    boolean settingsChanged = composer.i(settings);
                    Object openHolder = composer.M();
                    if (settingsChanged || openHolder == empty) {
                        openHolder = new OpenSettingsClick(settings);
                        composer.g0(openHolder);
                    }
                    clickModifier = qi3.o(baseModifier, false, null, null, (kr0) openHolder, 15);
                    creditBase = baseModifier;
                    composer.s();
                }
                uw2.a(cardModifier.c(clickModifier), cardShape, cardColor, 0L, 0.0F, 0.0F, cardBorder,
                        cg0.I(2117563573, new LiveStatusContent(colors, status, searchState), composer), composer,
                        12582912, 56);
                composer.s();
            } else {
                creditBase = baseModifier;
                composer.X(-521001990);
                composer.s();
            }
            // The osm_credit text is drawn in every mode, after the other children, placed at
            // n3.k.
            String credit = wn2.Q(R.string.osm_credit, composer);
            x23 creditStyle = n30.c;
            long creditColor = colors.s;
            g23.b(credit, h6.H(r21.J(h6.G(boxScope.a(creditBase, n3.k), 6.0F), wt.c(0.8F, colors.n), se2.b(6.0F)), 6.0F,
                    2.0F), creditColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, creditStyle, composer, 0, 0, 131064);
            composer.q(true);
        } else {
            composer.S();
            targets = preloadedTargets;
        }
        fb2 scope = composer.t();
        if (scope != null) {
            // The restart record stores the resolved values (gi0.d for defaulted lists) together
            // with the original changed and defaults, so a restart applies the same defaults
            // again. defaults is narrowed to short, which keeps every bit tested here.
            LiveVehicleMapRestart restart = new LiveVehicleMapRestart();
            restart.snapshot = snapshot;
            restart.modifier = modifier;
            restart.interactive = interactive;
            restart.highlightLegs = highlight;
            restart.preloadedTargets = targets;
            restart.centerOnVehicle = centerOnVehicle;
            restart.extraTargets = extra;
            restart.liveTracking = liveTracking;
            restart.changed = changed;
            restart.defaults = (short) defaults;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Records one live report for the leg at legIndex: it stores fetchedAtMs in lastSeenByLeg and
     * creates the leg's VehicleInterpolator on first use. It folds the report in only when it is
     * newer than the last one, and makes sure a marker exists. The leg comes from findVehicleAt,
     * so an index outside legs takes its shape and title from CollectionsKt.first(legs). now is in epoch
     * milliseconds and is compared with recordedAt.toEpochMilli().
     */
    public static final void updateVehicleMarker(Map lastSeenByLeg, Map interpolators, Map markers, MapView mapView,
            List markerOverlays, List legs, int legIndex, LiveVehicle vehicle, long now) {
        lastSeenByLeg.put(legIndex, vehicle.fetchedAtMs);
        Integer key = legIndex;
        Object existing = interpolators.get(key);
        if (existing == null) {
            // Shape points with latitude exactly 0.0 are left out. With fewer than two remaining,
            // the interpolator gets no route and every report for the leg counts as off track.
            Iterable shape = findVehicleAt(legs, legIndex).path;
            ArrayList points = new ArrayList<>();
            for (Object point : shape) {
                if (((LatLon) point).latitude != 0.0) {
                    points.add(point);
                }
            }
            if (points.size() < 2) {
                points = null;
            }
            ProjectedRoute route;
            if (points != null) {
                // Project the route onto a local metric plane around its first point
                route = new ProjectedRoute();
                double originLatitude = route.originLatitude = ((LatLon) CollectionsKt.first(points)).latitude;
                route.originLongitude = ((LatLon) CollectionsKt.first(points)).longitude;
                // A degree of longitude is cos(originLatitude)·111320 m and a degree of latitude
                // is 110540 m. At an origin latitude of 60° the cosine is 0.5, so 0.01° east is
                // 556.6 m and 0.01° north is 1105.4 m.
                route.metersPerDegreeLongitude = Math.cos(Math.toRadians(originLatitude)) * 111320.0;
                route.metersPerDegreeLatitude = 110540.0;
                int size = points.size();
                double[] east = new double[size];
                for (int index = 0; index < size; index++) {
                    east[index] = (((LatLon) points.get(index)).longitude - route.originLongitude)
                            * route.metersPerDegreeLongitude;
                }
                route.eastMeters = east;
                int northSize = points.size();
                double[] north = new double[northSize];
                for (int index = 0; index < northSize; index++) {
                    north[index] = (((LatLon) points.get(index)).latitude - route.originLatitude)
                            * route.metersPerDegreeLatitude;
                }
                route.northMeters = north;
                // distances[i] is the polyline length from the first point to point i, and
                // distances[0] stays 0. Points at (0,0), (30,40) and (30,100) give 0, 50 and 110.
                double[] distances = new double[points.size()];
                int count = points.size();
                for (int index = 1; index < count; index++) {
                    int previous = index - 1;
                    double travelled = distances[previous];
                    double[] xs = route.eastMeters;
                    double dx = xs[index] - xs[previous];
                    double[] ys = route.northMeters;
                    distances[index] = Math.hypot(dx, ys[index] - ys[previous]) + travelled;
                }
                route.distanceMeters = distances;
                VarHandle.storeStoreFence();
            } else {
                route = null;
            }
            VehicleInterpolator created = new VehicleInterpolator();
            created.route = route;
            VarHandle.storeStoreFence();
            interpolators.put(key, created);
            existing = created;
        }
        VehicleInterpolator tracker = (VehicleInterpolator) existing;
        double longitude = vehicle.longitude;
        double latitude = vehicle.latitude;
        Instant recordedAt = vehicle.recordedAt;
        long observedAt;
        // The observation time is recordedAt in epoch ms, or now when recordedAt is absent. It is
        // then capped at now, so a report stamped in the future is treated as current.
        if (recordedAt != null) {
            observedAt = recordedAt.toEpochMilli();
        } else {
            observedAt = now;
        }
        if (observedAt > now) {
            observedAt = now;
        }
        String vehicleId = vehicle.vehicleId;
        // A report without a vehicleId or bearing keeps the tracker's previous value.
        tracker.vehicleId = vehicleId == null ? tracker.vehicleId : vehicleId;
        Long lastObserved = tracker.lastObservedAtMs;
        // Only a strictly newer observation changes the motion state; a repeated or older time
        // skips straight to the marker check. previousObserved is null only for the first accepted
        // report.
        if (lastObserved == null || observedAt > lastObserved) {
            Long previousObserved = tracker.lastObservedAtMs;
            tracker.recordedAt = recordedAt;
            Float bearing = vehicle.bearing;
            tracker.bearing = bearing == null ? tracker.bearing : bearing;
            j83 position;
            // After the first report the displayed position continues from tracker.positionAt(now)
            // instead of jumping to the raw fix. The first report shows the raw coordinates
            // directly.
            if (previousObserved != null) {
                position = tracker.positionAt(now);
            } else {
                position = new j83(latitude, longitude, null);
            }
            double displayLatitude = ((Number) position.d).doubleValue();
            double displayLongitude = ((Number) position.e).doubleValue();
            ProjectedRoute route = tracker.route;
            rz1 projection;
            if (route != null) {
                // Find the closest point on the route: progress along it and distance from it
                double[] ys = route.northMeters;
                double deltaLongitude = longitude - route.originLongitude;
                double x = route.metersPerDegreeLongitude * deltaLongitude;
                double deltaLatitude = latitude - route.originLatitude;
                double y = route.metersPerDegreeLatitude * deltaLatitude;
                double[] xs = route.eastMeters;
                int segments = xs.length - 1;
                double bestDistance = Double.MAX_VALUE;
                double bestProgress = 0.0;
                int next;
                for (int segment = 0; segment < segments; segment = next) {
                    next = segment + 1;
                    double endX = xs[next];
                    double startX = xs[segment];
                    double dx = endX - startX;
                    double endY = ys[next];
                    double startY = ys[segment];
                    double dy = endY - startY;
                    // Each segment is tested by projecting the vehicle onto it, with the fraction
                    // bounded by uq0.n to 0..1; a zero-length segment uses its start. Segment
                    // (0,0)–(100,0) and a vehicle at (40,30) give fraction 0.4, nearest point
                    // (40,0), distance 30 m and progress equal to travelled plus 40. Strict <
                    // keeps the earliest segment on ties.
                    double lengthSquared = dy * dy + dx * dx;
                    double fraction;
                    if (lengthSquared == 0.0) {
                        fraction = 0.0;
                    } else {
                        fraction = uq0.n(((y - startY) * dy + (x - startX) * dx) / lengthSquared, 0.0, 1.0);
                    }
                    double distance = Math.hypot(x - (dx * fraction + xs[segment]), y - (dy * fraction + ys[segment]));
                    if (distance < bestDistance) {
                        double travelled = route.distanceMeters[segment];
                        bestProgress = Math.sqrt(lengthSquared) * fraction + travelled;
                        bestDistance = distance;
                    }
                }
                Double progressValue = bestProgress;
                Double distanceValue = bestDistance;
                projection = new rz1(progressValue, distanceValue);
            } else {
                projection = null;
            }
            boolean onTrack;
            // A report counts as on track when it lies within 120 m of the route. projection.e
            // holds that distance and projection.d the progress, as built just above.
            if (projection != null && ((Number) projection.e).doubleValue() <= 120.0) {
                onTrack = true;
            } else {
                onTrack = false;
            }
            Number expectedProgress;
            // Expected progress from tracker.progressAt(now) is taken only when the previous
            // report was on track; otherwise no correction is computed below.
            if (tracker.onTrack && previousObserved != null) {
                expectedProgress = tracker.progressAt(now);
            } else {
                expectedProgress = null;
            }
            if (onTrack) {
                double progress = ((Number) projection.d).doubleValue();
                if (tracker.onTrack && previousObserved != null) {
                    // Speed changes only between two consecutive on-track reports. When they are
                    // 1–90 s apart, the sample is progress gained per second, bounded to 0..25
                    // m/s. It is averaged half-and-half with the old speed, or used as is if that
                    // was 0: 300 m in 30 s with an old 6 m/s gives 8 m/s. Under 1 s apart the
                    // speed is left unchanged; over 90 s it is reset to 0.
                    double elapsed = (observedAt - previousObserved) / 1000.0;
                    if (1.0 <= elapsed && elapsed <= 90.0) {
                        double sample = uq0.n((progress - tracker.progressMeters) / elapsed, 0.0, 25.0);
                        double speed = tracker.speedMps;
                        tracker.speedMps = speed == 0.0 ? sample : sample * 0.5 + speed * 0.5;
                    } else if (elapsed > 90.0) {
                        tracker.speedMps = 0.0;
                    }
                } else {
                    tracker.speedMps = 0.0;
                }
                tracker.progressMeters = progress;
                tracker.progressAtMs = observedAt;
                double speed = tracker.speedMps;
                // anchor is the report's progress carried forward at the current speed, with the
                // report's age bounded to 0..15 s: a report 20 s old at 8 m/s adds 120 m. The
                // correction is expected progress minus anchor when that difference is under 600 m
                // in magnitude, otherwise 0, and it is stamped with now.
                double anchor = uq0.n((now - observedAt) / 1000.0, 0.0, 15.0) * speed + progress;
                double correction;
                if (expectedProgress != null) {
                    double delta = expectedProgress.doubleValue() - anchor;
                    Double bounded = delta;
                    if (!(Math.abs(delta) < 600.0)) {
                        bounded = null;
                    }
                    if (bounded != null) {
                        correction = bounded;
                    } else {
                        correction = 0.0;
                    }
                } else {
                    correction = 0.0;
                }
                tracker.snapCorrectionMeters = correction;
                tracker.snapCorrectionAtMs = now;
            }
            // These fields are written for every newer report, on track or not. Progress, speed
            // and correction keep their last on-track values while reports are off track.
            tracker.onTrack = onTrack;
            tracker.displayLatitude = displayLatitude;
            tracker.displayLongitude = displayLongitude;
            tracker.rawLatitude = latitude;
            tracker.rawLongitude = longitude;
            tracker.updatedAtMs = now;
            tracker.lastObservedAtMs = observedAt;
        }
        // Each leg index gets one marker, created on its first report. The marker is anchored at
        // its center, titled with the leg's displayName, and added both to markerOverlays and to
        // the map's overlays.
        if (!markers.containsKey(legIndex)) {
            Marker marker = new Marker(mapView);
            marker.setTitle(findVehicleAt(legs, legIndex).badge);
            marker.setAnchor(0.5F, 0.5F);
            marker.setOnMarkerClickListener(new MarkerClickLambda((byte) 6));
            markers.put(legIndex, marker);
            markerOverlays.add(marker);
            mapView.getOverlays().add(marker);
        }
    }

    /**
     * A leg is active from 90 minutes (5400 s) before its start until 2 minutes (120 s) after its
     * end, both bounds included. A leg that ended 100 s ago or starts in 80 minutes qualifies; one
     * that ended 3 minutes ago does not.
     */
    public static final boolean isVehicleActive(Instant now, JourneyLeg leg) {
        return !leg.end.isBefore(now.minusSeconds(120L)) && !leg.start.isAfter(now.plusSeconds(5400L));
    }

    /**
     * Toggles following. With no overlay it does nothing. When following, it disables following
     * and records false. Otherwise it enables following, zooms to 17 when the zoom is below 16 (12
     * becomes 17, 16.5 stays), and records true.
     */
    public static final void updateFollowLocation(MapView mapView, lo1 overlayState, lo1 followState) {
        MyLocationNewOverlay overlay = (MyLocationNewOverlay) overlayState.getValue();
        if (overlay == null) {
            return;
        }
        if (isFollowingLocation(followState)) {
            overlay.disableFollowLocation();
            followState.setValue(Boolean.FALSE);
            return;
        }
        overlay.enableFollowLocation();
        if (mapView.getZoomLevelDouble() < 16.0) {
            mapView.getController().zoomTo(17.0);
        }
        followState.setValue(Boolean.TRUE);
    }

    /**
     * Reads the follow holder, which LiveVehicleMap creates with Boolean.FALSE.
     */
    public static final boolean isFollowingLocation(lo1 followState) {
        return (Boolean) followState.getValue();
    }

    /**
     * An index of -1, or one equal to legs.size(), falls back to CollectionsKt.first(legs) instead of failing.
     */
    public static final JourneyLeg findVehicleAt(List legs, int index) {
        return (JourneyLeg) (index >= 0 && index < legs.size() ? legs.get(index) : (JourneyLeg) CollectionsKt.first(legs));
    }

    /**
     * Places a LiveVehicleMap in a box sized by tall, with am.a using onClick's modifier drawn
     * after it and a uw2.a badge at n3.g. The call passes defaults 88 (0x58), so highlight,
     * preloaded and extra are defaulted and their nulls become gi0.d, null and gi0.d. changed
     * 0xc301b8 | snapshotBits fills the groups for modifier, interactive, centerOnVehicle and
     * liveTracking, so those four are not queried inside LiveVehicleMap.
     */
    public static final void VehicleMapCard(JourneyOption snapshot, kr0 onClick, ss0 composer, int changed) {
        composer.Y(-1792447013);
        int dirty = changed | (composer.i(snapshot) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
        if (composer.P(dirty & 1, (dirty & 0x13) != 18)) {
            bu colors = (bu) composer.k(du.a);
            int snapshotBits = dirty & 0xe;
            boolean snapshotChanged = snapshotBits == 4 || composer.g(snapshot);
            Object remembered = composer.M();
            if (snapshotChanged || remembered == rx.a) {
                // now is read only when the snapshot changes, so the tall decision is not
                // re-evaluated as time passes while the snapshot stays the same. A leg's end must
                // be strictly after now.
                Instant now = Instant.now();
                List legs = snapshot.legs;
                // A taller card when some leg has a stop and runs within the next 90 minutes
                boolean hasUpcomingLeg = false;
                for (Object item : legs) {
                    JourneyLeg leg = (JourneyLeg) item;
                    if (!leg.isWalk() && leg.fromStop != null && leg.end.isAfter(now)
                            && leg.start.isBefore(now.plusSeconds(5400L))) {
                        hasUpcomingLeg = true;
                        break;
                    }
                }
                remembered = hasUpcomingLeg;
                composer.g0(remembered);
            }
            boolean tall = (Boolean) remembered;
            // tall selects 300 rather than 200 for iq2.d.
            ql1 sized = iq2.d(iq2.a, tall ? 300.0F : 200.0F);
            re2 shape = m30.a;
            ql1 background = r21.J(qi3.p(sized, shape), colors.p, r21.m);
            ql1 bordered = cg0.s(background, 1.0F, y20.b(composer).h, shape);
            sj1 measurePolicy = am.c(n3.e, false);
            int keyHash = Long.hashCode(composer.T);
            t12 locals = composer.m();
            ql1 boxModifier = na2.K(composer, bordered);
            composer.a0();
            if (composer.S) {
                composer.l(g81.V);
            } else {
                composer.j0();
            }
            rp0.R(n3.z, composer, measurePolicy);
            rp0.R(n3.y, composer, locals);
            Integer hashKey = keyHash;
            rp0.R(n3.A, composer, hashKey);
            rp0.P(composer);
            rp0.R(n3.x, composer, boxModifier);
            pl0 fill = iq2.c;
            LiveVehicleMap(snapshot, fill, false, null, null, true, null, true, composer, 0xc301b8 | snapshotBits, 88);
            am.a(qi3.o(fill, false, null, null, onClick, 15), composer, 0);
            re2 badgeShape = m30.d;
            long badgeColor = wt.c(0.94F, colors.p);
            wk badgeBorder = e33.c(composer);
            ak badgeAlignment = n3.g;
            uw2.a(h6.G(fm.a.a(nl1.a, badgeAlignment), 8.0F), badgeShape, badgeColor, 0L, 0.0F, 0.0F, badgeBorder, r21.i,
                    composer, 12582912, 56);
            composer.q(true);
        } else {
            composer.S();
        }
        fb2 scope = composer.t();
        if (scope != null) {
            VehicleMapCardRestart restart = new VehicleMapCardRestart((byte) 24);
            restart.snapshot = snapshot;
            restart.onClick = onClick;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    /**
     * Shows a sheet of disrupted references from DisruptionStore, with a selection index that
     * LegendIndexInit creates from initialIndex through aq0.I. A null reference list becomes
     * gi0.d. The stored index is reset to 0 whenever it falls outside the list: with 3 references
     * an index of 5 becomes 0, and with an empty list it is set to 0 on every pass.
     */
    public static final void VehicleLegend(int initialIndex, int changed, ss0 composer) {
        composer.Y(-1463511598);
        int dirty = changed | (composer.e(initialIndex) ? 4 : 2);
        if (composer.P(dirty & 1, (dirty & 3) != 2)) {
            Settings settings = (Settings) composer.k(LocalSettings.provider);
            Collection references = (List) DisruptionStore.disruptedReferences.getValue();
            if (references == null) {
                references = gi0.d;
            }
            Object[] inputs = new Object[0];
            // indexChanged is true only when the initialIndex group holds 4, that is, when
            // composer.e reported true; only then is a new LegendIndexInit made.
            boolean indexChanged = (dirty & 0xe) == 4;
            Object remembered = composer.M();
            if (indexChanged || remembered == rx.a) {
                LegendIndexInit init = new LegendIndexInit((byte) 2);
                remembered = init;
                init.initialIndex = initialIndex;
                VarHandle.storeStoreFence();
                composer.g0(remembered);
            }
            c02 selected = (c02) aq0.I(inputs, (kr0) remembered, composer, 0);
            int size = references.size();
            int current = selected.g();
            if (current < 0 || current >= size) {
                selected.h(0);
            }
            ql1 sheetModifier = cg0.H(nl1.a);
            zl0 insets = na2.s(0, 14);
            long transparent = wt.f;
            long contentColor = ((bu) composer.k(du.a)).o;
            zv sheetShape = r21.j;
            LegendContent content = new LegendContent((byte) 1);
            content.references = references;
            content.selectedIndex = selected;
            content.settings = settings;
            VarHandle.storeStoreFence();
            wn0.b(sheetModifier, sheetShape, null, null, null, 0, transparent, contentColor, insets,
                    cg0.I(-368649439, content, composer), composer, 806879280);
        } else {
            composer.S();
        }
        fb2 scope = composer.t();
        if (scope != null) {
            VehicleLegendRestart restart = new VehicleLegendRestart((byte) 1);
            restart.initialIndex = initialIndex;
            VarHandle.storeStoreFence();
            scope.d = restart;
        }
    }

    public static final GradientDrawable createCircleDrawable(int fillColor, int strokeColor, int diameter,
            int strokeWidthPx) {
        GradientDrawable drawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL, so an equal width and height of diameter give a
        // circle, outlined by a stroke of strokeWidthPx in strokeColor.
        drawable.setShape(1);
        drawable.setColor(fillColor);
        drawable.setStroke(strokeWidthPx, strokeColor);
        drawable.setSize(diameter, diameter);
        return drawable;
    }

    public static final GeoPoint toGeoPoint(LatLon coordinate) {
        return new GeoPoint(coordinate.latitude, coordinate.longitude);
    }

    /**
     * Accepts exactly six hex digits after StringsKt.removePrefix(value, "#"); any other length, a null value or a
     * parse failure yields null. OR-ing with 0xff000000 sets the top byte, so "00FF00" becomes
     * 0xFF00FF00 before gw1.g.
     */
    public static final wt parseHexColor(String value) {
        wt color = null;
        if (value != null) {
            String hex = StringsKt.removePrefix(value, "#");
            if (hex.length() != 6) {
                hex = null;
            }
            if (hex != null) {
                Object result;
                try {
                    r21.K(16);
                    result = wt.a(gw1.g(Long.parseLong(hex, 16) | 0xff000000L));
                } catch (Throwable e) {
                    result = er0.m(e);
                }
                color = result instanceof kd2 ? null : (wt) result;
            }
        }
        return color;
    }

    /**
     * The primary color is tried first and accepted only when gw1.Q gives below 0.85. The tertiary
     * color is consulted only when the secondary is missing or unparsable, not when it parses but
     * fails the 0.85 test; in that case defaultColor is returned. A null line yields defaultColor.
     */
    public static final long getLineColor(LineInfo line, long defaultColor) {
        wt primary = parseHexColor(line != null ? line.background : null);
        if (primary != null) {
            long value = primary.a;
            if (gw1.Q(value) < 0.85F) {
                return value;
            }
        }
        wt secondary = parseHexColor(line != null ? line.backgroundBorder : null);
        if (secondary == null) {
            secondary = parseHexColor(line != null ? line.foreground : null);
        }
        if (secondary != null && gw1.Q(secondary.a) < 0.85F) {
            return secondary.a;
        }
        return defaultColor;
    }
}
