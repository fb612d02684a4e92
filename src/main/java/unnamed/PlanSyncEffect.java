/*
 * Fills the plan screen's list from the emitter passed to run, using the held states and the
 * current values in PlanFlows.INSTANCE. Each row is a small content object: its fields are set, it
 * is fenced, and it is sent under its own EffectKey. Which rows appear depends on whether both
 * endpoints are set, on the time mode, on whether a route exists and on the state of the plan
 * result. Every field is read without a null check in the branch that uses it.
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.data.plan.SavedPoint;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Adds the plan screen's items to the list: settings rows, trip card, route preview,
 * route-dependent rows and, depending on the plan result, an error banner or the legs.
 */
public final class PlanSyncEffect implements UnaryFunction {
    /**
     * routeStore, locationSource, cameraPosition, context and routeState are passed unchanged to
     * several rows, so all rows built in one run share the same instances.
     */
    public AppContainer routeStore;
    public LocationSource locationSource;
    public MutableState2 savedPoints;
    public Settings settings;
    public CoroutineScope cameraPosition;
    public MutableState2 selectedRoute;
    public MutableState2 startPoint;
    public MutableState2 plannedSegments;
    public MutableState2 endPoint;
    public Context context;
    public MutableState2 routeState;

    @Override
    public final Object run(Object obj) {
        // Copying the fields into locals first means every row built below captures the values the
        // fields held when run began.
        PlanFlows p = PlanFlows.INSTANCE;
        Settings settings = this.settings;
        MutableState2 startPoint = this.startPoint;
        ValueHolder endPoint = this.endPoint;
        Context context = this.context;
        MutableState2 routeState = this.routeState;
        LocationSource locationSource = this.locationSource;
        CoroutineScope cameraPosition = this.cameraPosition;
        AppContainer routeStore = this.routeStore;
        MutableState2 selectedRoute = this.selectedRoute;
        MutableState2 plannedSegments = this.plannedSegments;
        MutableState2 savedPoints = this.savedPoints;

        EventEmitter emitter = (EventEmitter) obj;
        // getClass() here only forces a NullPointerException when the emitter is null, so it fails
        // before any row is sent.
        emitter.getClass();

        SettingsSync settingsHeader = new SettingsSync((byte)0);
        settingsHeader.settings = settings;
        // The fence orders the field stores above before the object is published through
        // sendMessage, so a reader sees settings already set. The same pattern follows every row
        // built below.
        VarHandle.storeStoreFence();
        EventEmitter.sendMessage(emitter, null, new EffectKey(-777855628, true, settingsHeader), 3);

        TripCardContent tripCard = new TripCardContent((byte)2);
        tripCard.homeState = startPoint;
        tripCard.slotG = endPoint;
        tripCard.settings = settings;
        tripCard.slotI = context;
        tripCard.slotH = routeState;
        tripCard.slotJ = locationSource;
        tripCard.slotK = cameraPosition;
        tripCard.slotL = routeStore;
        VarHandle.storeStoreFence();
        EventEmitter.sendMessage(emitter, null, new EffectKey(-29423075, true, tripCard), 3);

        // Both endpoints are read once here. The preview row is added only when both are non-null,
        // so clearing either point drops it on the next run.
        SavedPoint start = (SavedPoint) startPoint.getValue();
        SavedPoint end = (SavedPoint) endPoint.getValue();
        if (start != null && end != null) {
           RoutePreview routePreview = new RoutePreview((byte)0);
           routePreview.startPoint = start;
           routePreview.endPoint = end;
           routePreview.routeState = routeState;
           routePreview.context = context;
           routePreview.locationSource = locationSource;
           routePreview.cameraPosition = cameraPosition;
           routePreview.routeStore = routeStore;
           VarHandle.storeStoreFence();
           EventEmitter.sendMessage(emitter, null, new EffectKey(1233559673, true, routePreview), 3);
        }

        // This row is added on every run and carries no fields.
        ClearEffect clearEffect = new ClearEffect((byte)19);
        VarHandle.storeStoreFence();
        EventEmitter.sendMessage(emitter, null, new EffectKey(1994076476, true, clearEffect), 3);

        TimeMode mode = (TimeMode) p.timeMode.getValue();
        // Any time mode other than NOW adds a trip-info row bound to selectedRoute and
        // plannedSegments.
        if (mode != TimeMode.NOW) {
            TripInfoContent tripInfo = new TripInfoContent((byte)2);
            tripInfo.startState = selectedRoute;
            tripInfo.tripState = plannedSegments;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(emitter, null, new EffectKey(205397986, true, tripInfo), 3);
        }

        // Without a route the list gets a camera row. With a route it gets the route overlay,
        // followed by a second SettingsSync built with 1 instead of 0.
        RouteState rs = (RouteState) routeState.getValue();
        if (!rs.useTransitous) {
            CameraAnimation cameraEffect = new CameraAnimation((byte)0);
            cameraEffect.cameraPosition = cameraPosition;
            cameraEffect.routeStore = routeStore;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(emitter, null, new EffectKey(-2066069759, true, cameraEffect), 3);
        } else {
            RouteOverlay routeOverlay = new RouteOverlay((byte)0);
            routeOverlay.context = context;
            routeOverlay.locationSource = locationSource;
            routeOverlay.cameraPosition = cameraPosition;
            routeOverlay.routeStore = routeStore;
            routeOverlay.routeState = routeState;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(emitter, null, new EffectKey(-1009486824, true, routeOverlay), 3);
            
            SettingsSync settingsFooter = new SettingsSync((byte)1);
            settingsFooter.settings = settings;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(emitter, null, new EffectKey(1998823809, true, settingsFooter), 3);
        }

        // Both result values are read before branching, and a non-null error message wins even
        // when legs are also present.
        List<JourneyOption> segments = (List<JourneyOption>) p.legs.getValue();
        String errorMsg = (String) p.errorMessage.getValue();

        // --- Branch: trip results ---

        if (errorMsg != null) {
            ErrorBanner err = new ErrorBanner((byte)1);
            err.message = errorMsg;
            VarHandle.storeStoreFence();
            EventEmitter.sendMessage(emitter, null, new EffectKey(-2041002884, true, err), 3);
        } else if (segments == null) {
            // With no legs yet, the camera and legend rows appear only when loading has finished,
            // the route state allows segments and at least one saved point exists; otherwise
            // nothing is added here. routeState is read again here instead of reusing rs.
            if (!(Boolean) p.isLoading.getValue() && ((RouteState) routeState.getValue()).planHistory
                    && !((List) savedPoints.getValue()).isEmpty()) {
                CameraAnimation cameraEffect2 = new CameraAnimation((byte)2);
                cameraEffect2.cameraPosition = cameraPosition;
                cameraEffect2.routeStore = routeStore;
                VarHandle.storeStoreFence();
                EventEmitter.sendMessage(emitter, null, new EffectKey(1988138872, true, cameraEffect2), 3);
                
                LegendComposable legend = new LegendComposable((byte)0);
                legend.firstState = savedPoints;
                legend.third = context;
                legend.fourth = locationSource;
                legend.first = cameraPosition;
                legend.second = routeStore;
                legend.secondState = routeState;
                VarHandle.storeStoreFence();
                EventEmitter.sendMessage(emitter, null, new EffectKey(540776737, true, legend), 3);
            }
        } else if (segments.isEmpty()) {
            // A non-null but empty leg list adds the shared CompletableFactory.instance as its
            // only item.
            EventEmitter.sendMessage(emitter, null, CompletableFactory.instance, 3);
        } else {
            // The scan stops at the first journey leg whose path has two or more points. For
            // example, with legs [A with no journey legs, B whose first leg has a 3-point path],
            // the continue skips A, B's first leg sets the flag, and break outer ends both loops.
            boolean hasGeometricPath = false;
            Iterator<JourneyOption> segIter = segments.iterator();
            outer:
            while (segIter.hasNext()) {
                JourneyOption seg = segIter.next();
                if (seg.legs.isEmpty()) continue;
                Iterator<JourneyLeg> legIter = seg.legs.iterator();
                while (legIter.hasNext()) {
                    if (legIter.next().path.size() >= 2) {
                        hasGeometricPath = true;
                        break outer;
                    }
                }
            }
            if (hasGeometricPath) {
                WarningEffect warning = new WarningEffect((byte)6);
                warning.segments = segments;
                warning.settings = settings;
                VarHandle.storeStoreFence();
                EventEmitter.sendMessage(emitter, null, new EffectKey(437678680, true, warning), 3);
            }

            // The segment list is emitted in one call. itemCount is taken from segments.size()
            // here, and renderer, itemAccessor and the footer key all hold the same list, so the
            // count and the list agree only while the list is left unchanged.
            SegmentHeader header = new SegmentHeader((byte)4);
            int itemCount = segments.size();
            SegmentRenderer renderer = new SegmentRenderer((byte)17);
            renderer.header = header;
            renderer.segments = segments;
            VarHandle.storeStoreFence();

            ListItemAccessor itemAccessor = new ListItemAccessor((byte)11);
            itemAccessor.items = segments;
            VarHandle.storeStoreFence();

            SegmentListEffect segmentList = new SegmentListEffect((byte)0);
            segmentList.segments = segments;
            segmentList.settings = settings;
            VarHandle.storeStoreFence();

            EffectKey segmentListKey = new EffectKey(2039820996, true, segmentList);
            emitter.emitList(itemCount, renderer, itemAccessor, segmentListKey);
        }

        // Always returns Unit.INSTANCE, so the rows it sends are its only effect.
        return Unit.INSTANCE;
    }
}
