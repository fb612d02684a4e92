/*
 * Loads upcoming stop times for one stop from the Transitous v6 stoptimes endpoint as a coroutine
 * body, with the same e, q and s roles as the geocode search. s sends n=40 and a language chosen
 * from the device locale, and rejects 429 and other failed statuses with ApiException. Each stop
 * time with a usable time becomes a Departure holding a Trip, an optional LineInfo, agency, track
 * and mode. The departures are ordered through CollectionsKt.sortedWith, duplicate trip ids get numeric suffixes, and
 * the result is an rz1 of the stop name and that list.
 */
package com.raldevex.lijnctrl.data.plan;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.lang.invoke.VarHandle;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlinx.serialization.KSerializer;

import okhttp3.internal.Util;

import unnamed.ApiException;
import unnamed.Trip;
import unnamed.cb2;
import unnamed.e20;
import unnamed.er0;
import unnamed.g2;
import unnamed.gi0;
import unnamed.hd2;
import unnamed.hi0;
import unnamed.iv1;
import unnamed.lx0;
import unnamed.mx0;
import unnamed.nv0;
import unnamed.o80;
import unnamed.qa3;
import unnamed.rz1;
import unnamed.s21;
import unnamed.sp0;
import unnamed.xa2;
import unnamed.y00;
import unnamed.yw2;
import unnamed.zh;
import unnamed.zr0;

/**
 * Calls Transitous GET /api/v6/stoptimes and maps the stop times to departures.
 * Returns the stop name together with the sorted departures, each with a unique trip id.
 */
public final class StopTimesFetcher extends yw2 implements zr0
{
    /// The stop id.
    public final String stopId;

    /// HTTP client wrapper.
    public final TransitousApi api;

    public StopTimesFetcher(String stopId, TransitousApi api, y00 completion)
    {
        super(2, completion);
        this.stopId = stopId;
        this.api = api;
    }

    /**
     * @param p1 the coroutine scope, must be an e20
     * @param p2 the continuation
     */
    @Override
    public final Object e(Object p1, Object p2)
    {
        e20 scope = (e20)p1;
        // A scope that is not an e20 throws ClassCastException before any request; the work runs
        // on a fresh instance from q, with qa3.a as the resume value.
        return ((StopTimesFetcher)q((y00)p2, scope)).s(qa3.a);
    }

    /**
     * Creates a new instance of this coroutine for the given continuation.
     */
    @Override
    public final y00 q(y00 completion, Object ignored)
    {
        // Only stopId and api are carried over; the scope argument is ignored.
        return new StopTimesFetcher(stopId, this.api, completion);
    }

    /**
     * The meat 'n potatoes, coroutine process execution.
     */
    @Override
    public final Object s(Object state)
    {
        try {
            er0.O(state); // throws on exception
            lx0 httpUrlBuilder = new lx0();
            // origin/baseurl
            httpUrlBuilder.d(null,"https://api.transitous.org/api/v6/stoptimes");

            // copy, add, done
            lx0 builderWithParams = httpUrlBuilder.b().f();
            // adds stopId param
            builderWithParams.a("stopId", this.stopId);
            // The count is fixed at 40 whatever the caller needs.
            builderWithParams.a("n", String.valueOf(40));
            // device language if supported, English otherwise
            String preferredLanguage = Locale.getDefault().getLanguage();
            // Only the codes in supportedLanguages are sent: a German device sends de, while any
            // other language, such as es, falls back to en.
            boolean isSupported = TransitousApi.supportedLanguages.contains(preferredLanguage);
            if (!isSupported) {
                preferredLanguage = null;
            }
            if (preferredLanguage == null) {
                preferredLanguage = "en";
            }
            builderWithParams.a("language", preferredLanguage);
            mx0 url = builderWithParams.b();

            iv1 client = this.api.httpClient;
            Map tags = new LinkedHashMap<>();
            List<String> baseHeader = new ArrayList<>(20);
            nv0 headersFinal = new nv0((String[])baseHeader.toArray(new String[0]));

            byte[] byteArray = Util.EMPTY_BYTE_ARRAY;
            Map tagsFinal;

            if (tags.isEmpty()) {
                tagsFinal = hi0.d;
            } else {
                tagsFinal = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                tagsFinal.getClass();
            }

            // The request gets URL, GET, the empty header set and tag map, and the fence keeps
            // these writes ordered before the request reaches xa2.
            zh request = new zh((byte)4);
            request.b = url;
            // request method
            request.c_2 = "GET";
            request.d = headersFinal;
            request.e = tagsFinal;
            VarHandle.storeStoreFence();
            client.getClass();
            xa2 call = new xa2(client, request);

            hd2 response = call.c();
            int code = response.g;

            String resp;
            // Body reading and both status checks share one try, so every throw here passes
            // through g2.u(response, e1) in the finally; only the success path reaches
            // response.close() below.
            try {
                cb2 body = response.j;
                resp = "";
                if (body != null) {
                    resp = g2.M(body);
                }
                if (resp == null) { // no body
                    resp = "";
                }

                if (code == 429) { // rate limited
                    // 429 is tested first so rate limiting gets the transitous_busy message rather
                    // than the generic one, with statusCode set for callers.
                    ApiException busy = new ApiException(s21.l0(R.string.transitous_busy));
                    busy.statusCode = 429;
                    VarHandle.storeStoreFence();
                    throw busy;
                } else if (!response.c()) { // fail outside the success range
                    // Any other status that response.c() rejects is reported with its code
                    // formatted into transitous_error_x and stored in statusCode.
                    ApiException error = new ApiException(s21.l0(R.string.transitous_error_x, code));
                    error.statusCode = code;
                    VarHandle.storeStoreFence();
                    throw error;
                }
            } catch (Throwable e1) {
                // close the response, then rethrow
                try {
                    throw e1;
                } finally {
                    g2.u(response, e1);
                }
            }

            response.close();
            // The body goes to o80.c_2.a with the TStopTimes serializer; stopTimes drives the loop
            // below, and place supplies the stop name at the end.
            TStopTimes times = (TStopTimes) o80.c_2.a(resp, (KSerializer) TStopTimes.Companion.serializer());
            ArrayList<Departure> filtered = new ArrayList<Departure>();
            for (Object obj : times.stopTimes) {
                // start: place
                TStopTime stopTime = (TStopTime)obj;
                TPlace p = stopTime.place;
                boolean isRealTime = stopTime.realTime;

                // scheduled departure, or the departure when there is no schedule
                Instant scheduledDeparture = TransitousApi.parseInstant(p.scheduledDeparture);
                if ((scheduledDeparture != null)
                    || ((scheduledDeparture = TransitousApi.parseInstant(p.departure)) != null)){
                    // An actual departure is kept only for realTime entries whose departure
                    // parses, so a schedule-only entry gets null even when departure is present.
                    Instant departureInstant = TransitousApi.parseInstant(p.departure);
                    // only real-time data gives an actual departure
                    if (departureInstant != null) {
                        if (!isRealTime) departureInstant = null;
                    } else {
                        departureInstant = null;
                    }
                    String lineNum = stopTime.routeShortName;
                    // routeShortName wins over displayName, and a result for which StringsKt.isBlank holds
                    // becomes null, which later means no LineInfo.
                    if (lineNum == null) {
                        lineNum = stopTime.displayName;
                    }
                    if (lineNum != null && StringsKt.isBlank(lineNum)) {
                        lineNum = null;
                    }
                    // stop or trip cancelled
                    boolean cancelled = s21.D(stopTime.cancelled, Boolean.TRUE) || s21.D(stopTime.tripCancelled, Boolean.TRUE);

                    // A null tripId is treated as the empty string, so the id below still has the
                    // @ and the epoch second.
                    String tripId = stopTime.tripId;
                    if (tripId == null) {
                        tripId = "";
                    }

                    // trip id with the departure in epoch seconds appended
                    long epochSecond = scheduledDeparture.getEpochSecond();
                    // Ids take the form tripId@epochSecond of the scheduled instant: t1 at epoch
                    // second 3600 gives t1@3600. Two entries with the same trip and time collide
                    // here and are renamed after sorting.
                    String id = tripId + "@" + epochSecond;

                    // headsign, else the name of the trip's destination
                    String headsign = stopTime.headsign;
                    // The do-while(false) acts as a breakable block. A headsign that is non-null
                    // and not StringsKt.isBlank exits early; otherwise the name of tripTo is used, and the
                    // empty string if that is null too, so the headsign is never null.
                    do {
                        if (headsign != null) {
                            if (StringsKt.isBlank(headsign)) {
                                headsign = null;
                            }
                            if (headsign != null) {
                                break;
                            }
                        }

                        TPlace tripTo = stopTime.tripTo;
                        if (tripTo == null) {
                            headsign = null;
                        } else {
                            headsign = tripTo.name;
                        }
                        if (headsign == null) headsign = "";

                    } while (false);

                    // Only real-time entries that are not cancelled set the last Trip flag; a
                    // cancelled real-time entry gets false.
                    boolean live = isRealTime && !cancelled;

                    // The live track is preferred, with scheduledTrack as the fallback, which may
                    // also be null.
                    String trackName = p.track;
                    if (trackName == null) {
                        trackName = p.scheduledTrack;
                    }

                    LineInfo line;
                    // LineInfo exists only when a line number does; otherwise the Departure gets
                    // null for its line.
                    if (lineNum != null) {
                        // colours are kept only as 6 hex digits
                        String textColor = null;
                        // Each colour goes through StringsKt.removePrefix with "#" and is kept only if exactly six
                        // characters remain; any other length leaves that colour null,
                        // independently of the other colour.
                        if (stopTime.routeTextColor != null) {
                            String s = stopTime.routeTextColor;
                            s = StringsKt.removePrefix(s, "#");
                            int textColorLength = s.length();
                            if (textColorLength == 6) {
                                textColor = s;
                            }
                        }
                        String color = null;
                        if (stopTime.routeColor != null) {
                            String routeColor = stopTime.routeColor;
                            routeColor = StringsKt.removePrefix(routeColor, "#");
                            int routeColorLength = routeColor.length();
                            if (routeColorLength == 6) {
                                color = routeColor;
                            }
                        }

                        line = new LineInfo(
                            "",
                            "",
                            lineNum,
                            null,
                            textColor,
                            color,
                            null,
                            408
                            );
                    } else {
                        line = null;
                    }

                    String agency = stopTime.agencyName;
                    // An agency name for which StringsKt.isBlank holds is passed on as null.
                    if (agency != null && StringsKt.isBlank(agency)) {
                        agency = null;
                    }

                    Trip trip = new Trip(
                        id,
                        null,
                        null,
                        null,
                        null,
                        null,
                        headsign,
                        gi0.d,
                        scheduledDeparture,
                        departureInstant,
                        cancelled,
                        live
                    );

                    // toTransportType uppercases stopTime.mode and maps any mode it does not list to
                    // OTHER.
                    filtered.add(new Departure(
                        trip,
                        line,
                        agency,
                        trackName,
                        TransitousApi.toTransportType(stopTime.mode)
                    ));

                }
                // end: place
            }

            // filtered is passed to CollectionsKt.sortedWith with a new sp0 built from 20. The id list, the
            // uniqueness pass and the rebuild below all iterate sorted and match items by
            // position, so they rely on the same order each time.
            sp0 comparator = new sp0((byte)20);
            Iterable sorted = CollectionsKt.sortedWith(filtered, comparator);
            // The trip ids are copied out in sorted order, and positions in this list line up with
            // positions in sorted.
            ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            for (Object entry : sorted) {
                Departure departure = (Departure)entry;
                Trip sortedTrip = departure.trip;
                ids.add(sortedTrip.id);
            }

            // make the trip ids unique by appending #2, #3, ...
            Iterator idIt = ids.iterator();
            Set<Object> taken = new HashSet<Object>();
            List<String> uniqueIds = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(ids, 10));

            while (idIt.hasNext()) {
                String baseId = (String)idIt.next();
                String candidate = baseId;
                int suffix = 1;

                // HashSet.add returns false for a repeat, so the first occurrence keeps its id and
                // later ones try #2, #3 and so on until one is unused. Three t1@3600 entries
                // become t1@3600, t1@3600#2 and t1@3600#3. Each candidate is checked against every
                // id taken so far, including earlier renamed ones.
                while (!taken.add(candidate)) {
                    suffix++;
                    candidate = baseId + "#" + suffix;
                }
                uniqueIds.add(candidate);
            }

            ArrayList departures = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator sortedIt = sorted.iterator();
            // The index starts at -1 and is incremented before use, so the first departure reads
            // uniqueIds position 0; the negative check can only be reached after int overflow.
            int index = -1;

            while (sortedIt.hasNext()) {
                Object item = sortedIt.next();
                index++;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                Departure departure = (Departure)item;
                String oldId = departure.trip.id;
                String uniqueId = uniqueIds.get(index);

                // Only departures whose id changed are rebuilt: Trip.copy$default replaces the id,
                // and a new Departure copies line, agency, track and mode. The others are added as
                // they are, so order and count stay the same.
                if (!s21.D(oldId,uniqueId)) {
                    Trip renamedTrip = Trip.copy$default(
                        departure.trip,
                        uniqueId,
                        null,
                        4094
                        );

                    Departure renamed = new Departure(
                        renamedTrip,
                        departure.line,
                        departure.agency,
                        departure.track,
                        departure.mode
                    );

                    departures.add(renamed);

                } else {
                    departures.add(item);
                }
            }

            // stop name, if present
            TPlace place = times.place;
            // The stop name is returned only when place and its name are present and StringsKt.isBlank does
            // not hold for the name; otherwise it is null.
            String stopName = null;

            if (place != null) {
                String name = place.name;
                if (name != null) {
                    boolean blank = StringsKt.isBlank(name);
                    if (!blank) {
                        stopName = name;
                    }
                }
            }

            // The rz1 pairs that name, possibly null, with the rebuilt departures.
            return new rz1(stopName, departures);

        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, because the stopTime to T is erased;
     * the RuntimeException return type only allows throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
