/*
 * Runs one of eight coroutine bodies, chosen by the kind byte fixed at construction. invoke casts
 * the receiver, asks create for a fresh instance carrying the same captured values, and runs that
 * copy's invokeSuspend; for kinds 4 and 6, create also stores the receiver in first so the body
 * can use it. The bodies mark session entries complete, write text to a content URI, fetch and
 * parse a realtime feed, match scheduled journeys to live vehicle positions, launch two pager
 * tasks, count location availability, write settings back through an encoder, and sync a time
 * picker into a tracker.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.raldevex.lijnctrl.R;

import java.io.OutputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.ResponseBody;

public final class RealtimeSyncRoutine extends SuspendLambdaBase implements SuspendFunction2 {

    /**
     * Selects the body that invoke, create and invokeSuspend run; 0 to 6 have their own cases and
     * any other value falls to the time-picker body, which create rebuilds as kind 7.
     */
    public final byte state;
    /**
     * Not final because create fills it with the receiver after construction for kinds 4 and 6.
     */
    public Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 5 with a swapped order: the context goes to second and the location state to
     * first, and create case 5 passes them back the same way.
     */
    public RealtimeSyncRoutine(Context context, MutableState2 locationState, RetryCounter counter, Continuation completion) {
        super(2, completion);
        this.state = 5;
        this.second = context;
        this.first = locationState;
        this.third = counter;
    }

    /**
     * Leaves first null; create sets it to the receiver right after calling this for kinds 4 and
     * 6.
     */
    public RealtimeSyncRoutine(Object secondValue, Object thirdValue, Continuation completion, byte kind) {
        super(2, completion);
        this.state = kind;
        this.second = secondValue;
        this.third = thirdValue;
    }

    public RealtimeSyncRoutine(Object firstValue, Object secondValue, Object thirdValue, Continuation completion, byte kind) {
        super(2, completion);
        this.state = kind;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        byte state = this.state;
        Unit unit = Unit.INSTANCE;
        switch(state) {
            case 0:
                CoroutineScope syncScope = (CoroutineScope)receiver;
                ((RealtimeSyncRoutine)this.create((Continuation)completion, syncScope)).invokeSuspend(unit);
                return unit;
            case 1:
                CoroutineScope writeScope = (CoroutineScope)receiver;
                ((RealtimeSyncRoutine)this.create((Continuation)completion, writeScope)).invokeSuspend(unit);
                return unit;
            case 2:
                CoroutineScope fetchScope = (CoroutineScope)receiver;
                return ((RealtimeSyncRoutine)this.create((Continuation)completion, fetchScope)).invokeSuspend(unit);
            case 3:
                fetchScope = (CoroutineScope)receiver;
                return ((RealtimeSyncRoutine)this.create((Continuation)completion, fetchScope)).invokeSuspend(unit);
            case 4:
                fetchScope = (CoroutineScope)receiver;
                return ((RealtimeSyncRoutine)this.create((Continuation)completion, fetchScope)).invokeSuspend(unit);
            case 5:
                CoroutineScope scope = (CoroutineScope)receiver;
                ((RealtimeSyncRoutine)this.create((Continuation)completion, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                Encoder encoder = (Encoder)receiver;
                ((RealtimeSyncRoutine)this.create((Continuation)completion, encoder)).invokeSuspend(unit);
                return unit;
            default:
                scope = (CoroutineScope)receiver;
                ((RealtimeSyncRoutine)this.create((Continuation)completion, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte state = this.state;
        Object third = this.third;
        Object second = this.second;
        switch(state) {
            case 0:
                return new RealtimeSyncRoutine((MutableState2)this.first, (SyncSession)second, (Exclusions)third, completion, (byte)0);
            case 1:
                return new RealtimeSyncRoutine((Context)this.first, (Uri)second, (String)third, completion, (byte)1);
            case 2:
                return new RealtimeSyncRoutine((String)this.first, (StopRepository)second, (Map)third, completion, (byte)2);
            case 3:
                return new RealtimeSyncRoutine((StopsResponse)this.first, (List)second, (StopRepository)third, completion, (byte)3);
            case 4:
                RealtimeSyncRoutine routine = new RealtimeSyncRoutine((Pager)second, (FetchParams)third, completion, (byte)4);
                routine.first = value;
                return routine;
            case 5:
                return new RealtimeSyncRoutine((Context)second, (MutableState2)this.first, (RetryCounter)third, completion);
            case 6:
                routine = new RealtimeSyncRoutine((Effect)second, (Serializer)third, completion, (byte)6);
                routine.first = value;
                return routine;
            default:
                return new RealtimeSyncRoutine((ToggleState)this.first, (Tracker)second, (TimePickerState)third, completion, (byte)7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every body calls throwOnFailure first, so a failed incoming result is rethrown before
        // any work; any throwable, checked IO exceptions included, leaves through sneakyThrow
        // unwrapped.
        try {
            byte state = this.state;
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            switch (state) {
                case 0: {
                    ResultUtils.throwOnFailure(result);
                    Iterable entries = (Iterable) ((MutableState2) this.first).getValue();
                    SessionBase session = (SyncSession) second;
                    Exclusions exclusions = (Exclusions) third;
                    for (SessionEntry entry : (Iterable<SessionEntry>) entries) {
                        // An entry is marked complete only when it is neither already among the
                        // session's transitions nor in the exclusions; entries found in either are
                        // left as they are.
                        if (!((List) session.getState().transitions.flow.getValue()).contains(entry) && !exclusions.contains(entry)) {
                            session.getState().markComplete(entry);
                        }
                    }
                    return unit;
                }
                case 1: {
                    ResultUtils.throwOnFailure(result);
                    // Mode "wt" truncates the target before writing, so the file ends up holding
                    // only the new text.
                    OutputStream stream = ((Context) this.first).getContentResolver().openOutputStream((Uri) second, "wt");
                    // A null stream from the resolver is logged and turned into a null result
                    // instead of an exception.
                    if (stream != null) {
                        String text = (String) third;
                        try {
                            byte[] bytes = text.getBytes(TextEncoding.DEFAULT);
                            stream.write(bytes);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                IoUtils.closeFinally(stream, e);
                            }
                        }
                        stream.close();
                    } else {
                        DebugLog.warn("no file");
                        unit = null;
                    }
                    return unit;
                }
                case 2: {
                    ResultUtils.throwOnFailure(result);
                    UrlBuilder builder = new UrlBuilder();
                    // Always adds position=true, then appends each map entry as a further query
                    // parameter in the map's iteration order; keys and values must be strings or
                    // the casts fail.
                    builder.parse(null, "https://api.delijn.be/gtfs/v3/realtime");
                    UrlBuilder query = builder.build().newBuilder();
                    query.addQueryParameter("position", "true");
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) third).entrySet()) {
                        query.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
                    }
                    Url url = query.build();
                    RequestBuilder requestBuilder = new RequestBuilder();
                    requestBuilder.url = url;
                    // first holds the subscription key, sent as a header on every request.
                    requestBuilder.header("Ocp-Apim-Subscription-Key", (String) this.first);
                    Request request = requestBuilder.build();
                    HttpClient client = ((StopRepository) second).client;
                    // The call runs synchronously on the current thread.
                    HttpResponse response = new HttpCall(client, request).execute();
                    int code = response.code;
                    StopsResponse parsed;
                    try {
                        ResponseBody responseBody = response.body;
                        // Reads at most 32 MiB of the response body.
                        byte[] body = responseBody != null ? IoUtils.readBytes(responseBody, 33554432L) : new byte[0];
                        // 401 and 403 map to a key-refused message, 429 to a busy message and any
                        // other non-success code to a generic message with the code, each
                        // exception carrying statusCode.
                        if (code == 401 || code == 403) {
                            ApiException refused = new ApiException(StringsHolder.getString(R.string.gtfs_key_refused));
                            refused.statusCode = code;
                            throw refused;
                        }
                        if (code == 429) {
                            ApiException busy = new ApiException(StringsHolder.getString(R.string.gtfs_busy));
                            busy.statusCode = 429;
                            throw busy;
                        }
                        if (!response.isSuccessful()) {
                            ApiException failed = new ApiException(StringsHolder.getString(R.string.gtfs_error_x, Integer.valueOf(code)));
                            failed.statusCode = code;
                            throw failed;
                        }
                        // Only successful responses are parsed; a parse error closes the response
                        // the same way the status errors do.
                        parsed = GtfsRealtimeParser.parseFeed(body);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            IoUtils.closeFinally(response, e);
                        }
                    }
                    response.close();
                    return parsed;
                }
                case 3: {
                    ResultUtils.throwOnFailure(result);
                    StopsResponse response = (StopsResponse) this.first;
                    Iterable vehicles = response.vehicles;
                    // Indexes vehicles by trip id and by vehicle id, skipping null keys; on
                    // duplicate keys the later vehicle in the feed wins because put overwrites.
                    ArrayList withTrip = new ArrayList<>();
                    for (Object item : vehicles) {
                        if (((VehicleUpdate) item).tripId != null) {
                            withTrip.add(item);
                        }
                    }
                    // The initial map capacity comes from the filtered count, with a floor of 16.
                    int tripCapacity = CollectionSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(withTrip, 10));
                    LinkedHashMap byTrip = new LinkedHashMap<>(tripCapacity < 16 ? 16 : tripCapacity);
                    int tripCount = withTrip.size();
                    int tripIndex = 0;
                    while (tripIndex < tripCount) {
                        Object item = withTrip.get(tripIndex);
                        tripIndex++;
                        byTrip.put(((VehicleUpdate) item).tripId, item);
                    }
                    ArrayList withVehicle = new ArrayList<>();
                    for (Object item : vehicles) {
                        if (((VehicleUpdate) item).vehicleId != null) {
                            withVehicle.add(item);
                        }
                    }
                    int vehicleCapacity = CollectionSizing.mapCapacity(CollectionUtils.collectionSizeOrDefault(withVehicle, 10));
                    LinkedHashMap byVehicle = new LinkedHashMap<>(vehicleCapacity < 16 ? 16 : vehicleCapacity);
                    int vehicleCount = withVehicle.size();
                    int vehicleIndex = 0;
                    while (vehicleIndex < vehicleCount) {
                        Object item = withVehicle.get(vehicleIndex);
                        vehicleIndex++;
                        byVehicle.put(((VehicleUpdate) item).vehicleId, item);
                    }
                    Iterable journeys = (List) second;
                    ArrayList positions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(journeys, 10));
                    for (ScheduledJourney journey : (Iterable<ScheduledJourney>) journeys) {
                        List trips = response.trips;
                        Map stopTimes = journey.stopTimes;
                        String lineCode = journey.lineCode;
                        RouteTrip best = null;
                        // A journey with no scheduled stop times is never matched and yields null.
                        if (!stopTimes.isEmpty()) {
                            // A trip must score above 0 to be chosen, and on a tie the earlier
                            // trip stays because only a strictly higher score replaces it.
                            double bestScore = 0.0;
                            for (RouteTrip trip : (List<RouteTrip>) trips) {
                                ArrayList updates = trip.stops;
                                int updateCount = updates.size();
                                int updateIndex = 0;
                                int matches = 0;
                                long totalDeviation = 0L;
                                while (updateIndex < updateCount) {
                                    StopUpdate update = (StopUpdate) updates.get(updateIndex);
                                    updateIndex++;
                                    // Only stops present in both the journey schedule and the
                                    // update, with a predicted time, are compared.
                                    Instant scheduled = (Instant) stopTimes.get(update.stopId);
                                    if (scheduled != null) {
                                        Long time = update.time;
                                        if (time != null) {
                                            long deviation = Math.abs(time.longValue() - scheduled.getEpochSecond());
                                            // Only stops within eight minutes of the schedule count as a match.
                                            if (deviation <= 480L) {
                                                matches++;
                                                totalDeviation += deviation;
                                            }
                                        }
                                    }
                                }
                                // Example: 3 matching stops with 720 s total deviation on the
                                // journey's line give 3 + 2 - 720 / (3 * 480 * 10) = 4.95. Since
                                // each deviation is at most 480, the penalty never exceeds 0.1, so
                                // stop count and line bonus decide. The line is taken as the third
                                // underscore-separated field of the trip id.
                                if (matches != 0) {
                                    // More matching stops and a matching line score higher; larger deviations score lower.
                                    double score = matches
                                            + (lineCode != null
                                                    && StringsHolder.equalsNullSafe(ListUtils.getOrNull(StringUtils.split(trip.tripId, new char[]{'_'}), 2), lineCode)
                                                    ? 2.0 : 0.0)
                                            - totalDeviation / (matches * 480L * 10.0);
                                    if (score > bestScore) {
                                        bestScore = score;
                                        best = trip;
                                    }
                                }
                            }
                        }
                        VehiclePosition position = null;
                        if (best != null) {
                            String vehicleId = best.vehicleId;
                            // Looks up the vehicle by the chosen trip's id first, then by the
                            // trip's vehicle id; the position's id falls back to the trip's
                            // vehicle id when the vehicle has none.
                            VehicleUpdate vehicle = (VehicleUpdate) byTrip.get(best.tripId);
                            if (vehicle == null && vehicleId != null) {
                                vehicle = (VehicleUpdate) byVehicle.get(vehicleId);
                            }
                            if (vehicle != null) {
                                String id = vehicle.vehicleId == null ? vehicleId : vehicle.vehicleId;
                                Number timestamp = vehicle.timestamp;
                                // The timestamp is read as epoch seconds.
                                Instant instant = timestamp != null ? Instant.ofEpochSecond(timestamp.longValue()) : null;
                                position = new VehiclePosition(id, vehicle.latitude, vehicle.longitude, vehicle.bearing, vehicle.speed, instant, vehicle.status);
                            }
                        }
                        // Null is added when no trip or vehicle matched, so the list has exactly
                        // one entry per journey, in journey order.
                        positions.add(position);
                    }
                    return positions;
                }
                case 4: {
                    ResultUtils.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.first;
                    StartMode start = StartMode.UNDISPATCHED;
                    Pager pager = (Pager) second;
                    FetchParams params = (FetchParams) third;
                    // Both pager tasks start undispatched in the receiver scope, running up to
                    // their first suspension before launch returns; only the second job is
                    // returned.
                    MathHelpers.launch(scope, null, start, new PagerTask(pager, params, null, (byte) 1), 1);
                    return MathHelpers.launch(scope, null, start, new PagerTask(pager, params, null, (byte) 2), 1);
                }
                case 5: {
                    RetryCounter counter = (RetryCounter) third;
                    ResultUtils.throwOnFailure(result);
                    Context context = (Context) second;
                    // The count rises only when fine or coarse location permission is granted and
                    // the state holds LocationAvailable; otherwise nothing changes.
                    if ((context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0
                            || context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == 0)
                            && ((MutableState2) this.first).getValue() instanceof LocationAvailable) {
                        counter.setCount(counter.getCount() + 1);
                    }
                    return unit;
                }
                case 6: {
                    Encoder encoder = (Encoder) this.first;
                    ResultUtils.throwOnFailure(result);
                    // Reads the current settings from the encoder, applies the transform held in
                    // second, and writes every field back, storing enums by name.
                    SettingsSnapshot settings = (SettingsSnapshot) ((Effect) second).apply(Serializer.read(encoder));
                    encoder.set(SettingsKeys.MODE, settings.themeMode.name());
                    encoder.set(SettingsKeys.INTERVAL, settings.interval);
                    encoder.set(SettingsKeys.LAYOUT, settings.timeStyleMode.name());
                    // The filter key is removed when filtering is off, so readers see it absent
                    // instead of a stale value.
                    if (settings.useLanguage) {
                        encoder.set(SettingsKeys.FILTER, settings.languageMode.name());
                    } else {
                        encoder.remove(SettingsKeys.FILTER);
                    }
                    encoder.set(SettingsKeys.STYLE, settings.radiusMode.name());
                    encoder.set(SettingsKeys.SCALE, settings.planHistory);
                    // The two legacy keys are removed on every write.
                    encoder.remove(SettingsKeys.LEGACY_OPTION);
                    encoder.remove(SettingsKeys.LEGACY_FLAG);
                    encoder.set(SettingsKeys.AUTO_REFRESH, settings.useTransitous);
                    encoder.set(SettingsKeys.SHOW_LABELS, settings.showLabels);
                    encoder.set(SettingsKeys.UNITS, settings.units.name());
                    encoder.set(SettingsKeys.LIMIT, settings.limit);
                    encoder.set(SettingsKeys.DELAY, settings.delay);
                    return unit;
                }
                default: {
                    TimePickerState picker = (TimePickerState) third;
                    Tracker tracker = (Tracker) second;
                    ResultUtils.throwOnFailure(result);
                    ToggleState toggle = (ToggleState) this.first;
                    Boolean initialized = toggle.initialized;
                    Boolean yes = Boolean.TRUE;
                    // The picker is pushed into the tracker only when toggle was already
                    // initialized; the first run just sets the flag at the end and skips the sync.
                    if (StringsHolder.equalsNullSafe(initialized, yes)) {
                        tracker.setHour(picker.hourState.getIntValue());
                        int minute = picker.minuteState.getIntValue();
                        // Minute hand angle: 2 * PI / 60 per minute, starting at the top.
                        tracker.angle = minute * 0.10471976F - 1.5707964F;
                        // Minute 15 gives an angle of 0 and minute 0 gives -PI/2.
                        TimePickerState pickerState = tracker.state;
                        pickerState.setMinute(minute);
                        // The snapped angle follows only while selection is 1.
                        if (pickerState.getSelection() == 1) {
                            tracker.snappedAngle = MathHelpers.normalizeAngle(tracker.angle);
                        }
                        Effect observer = null;
                        // Sets the minute again with the current snapshot made current; the
                        // previous snapshot and read observer are restored even if the write
                        // throws.
                        Snapshot snapshot = SnapshotUtils.currentSnapshot();
                        if (snapshot != null) {
                            observer = snapshot.getReadObserver();
                        }
                        Snapshot previous = SnapshotUtils.makeCurrent(snapshot);
                        try {
                            pickerState.setMinute(pickerState.minuteState.getIntValue());
                        } finally {
                            SnapshotUtils.restoreCurrent(snapshot, previous, observer);
                        }
                    }
                    toggle.initialized = yes;
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
