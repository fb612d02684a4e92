/*
 * Stand-in for the Transitous journey planner API: /api/v1/geocode matches town, place, street and
 * stop names to the text; /api/v6/stoptimes lists the next departures at a stop; /api/v6/plan
 * computes walk-only, direct and one-change journeys on the stand-in network for a time, departing
 * or arriving, paged through pageCursor. Answers use the JSON the app's data.plan T* models decode,
 * with UTC instants and leg shapes as polylines of precision 6.
 */
package standin;

import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import standin.Network.Call;
import standin.Network.Line;
import standin.Network.Pattern;
import standin.Network.Place;
import standin.Network.Stop;
import standin.Network.Town;
import standin.Network.Trip;
import standin.StandInServers.BadRequest;
import standin.StandInServers.Req;
import standin.StandInServers.Res;

final class Transitous {
    /** Walking: 1.2 m/s along a way 1.25 times the straight line. */
    private static final double WALK = 1.25 / 1.2;
    private static final int MAX_ACCESS = 1500;
    private static final int MAX_TRANSFER_WALK = 400;

    private Transitous() {
    }

    static Res handle(Req r, String endpoint) {
        return switch (endpoint) {
            case "v1/geocode" -> geocode(r);
            case "v6/stoptimes" -> stopTimes(r);
            case "v6/plan" -> plan(r);
            default -> StandInServers.error(404, "Not found");
        };
    }

    private static Network net() {
        return Network.get();
    }

    // ---- geocode ----

    private static Res geocode(Req r) {
        String text = r.param("text");
        if (text == null || text.isBlank()) {
            throw new BadRequest("text is required");
        }
        int max = r.intParam("numResults", 10);
        String type = r.param("type");
        String query = text.strip();
        Integer houseNumber = null;
        int sp = query.lastIndexOf(' ');
        if (sp > 0 && query.substring(sp + 1).matches("\\d{1,4}")) {
            houseNumber = Integer.valueOf(query.substring(sp + 1));
            query = query.substring(0, sp);
        }
        String nq = Network.normalize(query);
        List<Object[]> hits = new ArrayList<>();
        for (Stop s : net().stops.values()) {
            if (Network.wordsMatch(query, s.longName() + " " + s.town.name + " " + s.town.zip)) {
                hits.add(new Object[] {rank(nq, s.longName(), 2), Json.obj("type", "STOP", "name", s.longName(),
                        "id", s.transitousId(), "lat", s.lat, "lon", s.lon, "zip", s.town.zip, "country", "BE",
                        "areas", areas(s.town, query))});
            }
        }
        for (Place p : net().places) {
            if (!Network.wordsMatch(query, p.name + " " + p.town.name + " " + p.town.zip)) {
                continue;
            }
            if (p.kind.equals("street")) {
                // A house number is placed by straight interpolation along the street's two end
                // points, with numbers above 200 capped, rather than at a real address location.
                // For example, number 50 gives f = 49/199 ≈ 0.246; with no number, the midpoint is
                // used.
                double f = houseNumber == null ? 0.5 : (Math.min(houseNumber, 200) - 1) / 199.0;
                hits.add(new Object[] {rank(nq, p.name, 1), Json.obj("type", "ADDRESS",
                        "name", houseNumber == null ? p.name : p.name + " " + houseNumber,
                        "lat", p.lat + (p.lat2 - p.lat) * f, "lon", p.lon + (p.lon2 - p.lon) * f, "street", p.name,
                        "houseNumber", houseNumber == null ? null : houseNumber.toString(), "zip", p.town.zip,
                        "country", "BE", "areas", areas(p.town, query))});
            } else {
                hits.add(new Object[] {rank(nq, p.name, p.kind.equals("town") ? 0 : 1), Json.obj("type", "PLACE",
                        "name", p.name, "id", "place_" + Network.normalize(p.name).replace(' ', '_'), "lat", p.lat, "lon", p.lon,
                        "zip", p.town.zip, "country", "BE", "areas", areas(p.town, query))});
            }
        }
        hits.removeIf(h -> type != null && !type.equalsIgnoreCase((String) ((Map<?, ?>) h[1]).get("type")));
        hits.sort(Comparator.comparingInt(h -> (Integer) h[0]));
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < hits.size() && i < max; i++) {
            out.add(hits.get(i)[1]);
        }
        return StandInServers.json(out);
    }

    /** Exact names first, then names starting with the query, then the rest; kind breaks ties. */
    private static int rank(String query, String name, int kind) {
        String n = Network.normalize(name);
        return (n.equals(query) ? 0 : n.startsWith(query) ? 10 : 20) + kind;
    }

    private static List<Object> areas(Town t, String query) {
        String province = net().entities.get(t.entity).replace("De Lijn ", "");
        return List.of(Json.obj("name", t.name, "adminLevel", t.main == null ? 8.0 : 9.0, "matched", Network.wordsMatch(query, t.name),
                "default", true), Json.obj("name", province, "adminLevel", 6.0, "matched", false, "default", false),
                Json.obj("name", "België / Belgique / Belgien", "adminLevel", 2.0, "matched", false, "default", false));
    }

    // ---- stop times ----

    private static Res stopTimes(Req r) {
        Stop s = net().stopByTransitousId(r.param("stopId"));
        if (s == null) {
            return StandInServers.error(404, "stop not found: " + r.param("stopId"));
        }
        long now = StandInServers.now();
        long from = time(r, now);
        int n = r.intParam("n", 10);
        List<Object[]> rows = new ArrayList<>();
        for (Call c : s.calls) {
            if (c.index() == c.pattern().stops.length - 1) {
                continue;
            }
            for (Trip t : net().trips(c.pattern(), Network.date(from), 1, 1)) {
                long dep = t.time(c.index(), now);
                if (dep >= from && dep <= from + 86400) {
                    rows.add(new Object[] {dep, t, c.index()});
                }
            }
        }
        rows.sort(Comparator.comparingLong(o -> (Long) o[0]));
        List<Object> out = new ArrayList<>();
        for (int k = 0; k < rows.size() && k < n; k++) {
            Trip t = (Trip) rows.get(k)[1];
            int i = (Integer) rows.get(k)[2];
            Line l = t.p.line;
            boolean cancelled = t.cancelled && t.inLiveWindow(now);
            out.add(Json.obj("place", place(t, i, now, true, true), "mode", l.mode, "realTime", t.inLiveWindow(now),
                    "headsign", t.p.last().longName(), "agencyName", l.agency(), "routeShortName", l.publicNr,
                    "displayName", l.publicNr, "routeColor", hex(l.colors[1]), "routeTextColor", hex(l.colors[0]),
                    "tripId", t.gtfsId(), "cancelled", cancelled, "tripCancelled", cancelled,
                    "tripTo", stopPlace(t.p.last())));
        }
        long last = rows.isEmpty() ? from : (Long) rows.get(Math.min(n, rows.size()) - 1)[0];
        return StandInServers.json(Json.obj("stopTimes", out, "place", stopPlace(s),
                "previousPageCursor", "EARLIER:" + (from - 1), "nextPageCursor", "LATER:" + (last + 1)));
    }

    // ---- plan ----

    /** A stop reachable on foot from the origin or destination. */
    private record Access(Stop stop, int seconds) {
    }

    /** A journey: walk, ride t1 from i1 to j1, optionally walk and ride t2 from i2 to j2, walk. */
    private static final class Journey {
        Access first;
        Access last;
        Trip t1;
        Trip t2;
        int i1;
        int j1;
        int i2;
        int j2;
        long dep;
        long arr;
        int walk;

        int transfers() {
            return t2 == null ? 0 : 1;
        }
    }

    private static Res plan(Req r) {
        long now = StandInServers.now();
        double[] from = point(r.param("fromPlace"), "fromPlace");
        double[] to = point(r.param("toPlace"), "toPlace");
        long time = time(r, now);
        boolean arriveBy = "true".equalsIgnoreCase(r.param("arriveBy"));
        String cursor = r.param("pageCursor");
        if (cursor != null && !cursor.isBlank()) {
            try {
                arriveBy = cursor.startsWith("EARLIER:");
                time = Long.parseLong(cursor.substring(cursor.indexOf(':') + 1));
            } catch (RuntimeException e) {
                throw new BadRequest("bad pageCursor");
            }
        }
        int wanted = Math.max(1, r.intParam("numItineraries", 5));
        List<Access> starts = access(from);
        List<Access> ends = access(to);
        Map<String, Journey> best = new HashMap<>();
        for (Journey j : search(starts, ends, time, now)) {
            String key = j.dep + "/" + j.transfers();
            Journey old = best.get(key);
            if (old == null || j.arr < old.arr || j.arr == old.arr && j.walk < old.walk) {
                best.put(key, j);
            }
        }
        List<Journey> front = new ArrayList<>();
        for (Journey j : best.values()) {
            boolean dominated = false;
            for (Journey o : best.values()) {
                if (o != j && o.dep >= j.dep && o.arr <= j.arr && o.transfers() <= j.transfers()
                        && (o.dep > j.dep || o.arr < j.arr || o.transfers() < j.transfers())) {
                    dominated = true;
                    break;
                }
            }
            if (!dominated) {
                front.add(j);
            }
        }
        List<Journey> page = new ArrayList<>();
        final long t = time;
        if (arriveBy) {
            front.removeIf(j -> j.arr > t);
            front.sort(Comparator.comparingLong((Journey j) -> -j.arr).thenComparingLong(j -> -j.dep));
        } else {
            front.removeIf(j -> j.dep < t);
            front.sort(Comparator.comparingLong((Journey j) -> j.dep).thenComparingLong(j -> j.arr));
        }
        page.addAll(front.subList(0, Math.min(wanted, front.size())));
        page.sort(Comparator.comparingLong((Journey j) -> j.dep).thenComparingLong(j -> j.arr));
        List<Object> itineraries = new ArrayList<>();
        for (Journey j : page) {
            itineraries.add(itinerary(j, from, to, now));
        }
        List<Object> direct = new ArrayList<>();
        double metres = Network.distance(from[0], from[1], to[0], to[1]);
        if (metres <= 2500) {
            int secs = (int) Math.ceil(metres * WALK);
            long start = arriveBy ? time - secs : time;
            Map<String, Object> walk = walk(coordinatePlace("START", from), from, coordinatePlace("END", to), to, start, start + secs);
            direct.add(Json.obj("duration", secs, "startTime", Network.iso(start), "endTime", Network.iso(start + secs),
                    "transfers", 0, "legs", List.of(walk)));
        }
        long earliestArr = page.stream().mapToLong(j -> j.arr).min().orElse(time);
        long latestDep = page.stream().mapToLong(j -> j.dep).max().orElse(time);
        return StandInServers.json(Json.obj("from", coordinatePlace("START", from), "to", coordinatePlace("END", to),
                "itineraries", itineraries, "direct", direct,
                "previousPageCursor", "EARLIER:" + (page.isEmpty() && arriveBy ? time - 3600 : earliestArr - 1),
                "nextPageCursor", "LATER:" + (page.isEmpty() && !arriveBy ? time + 3600 : latestDep + 1)));
    }

    /** Stops within walking range, nearest first (at most six); else the two nearest at all. */
    private static List<Access> access(double[] p) {
        List<Object[]> all = new ArrayList<>();
        for (Stop s : net().stops.values()) {
            if (!s.calls.isEmpty()) {
                all.add(new Object[] {Network.distance(p[0], p[1], s.lat, s.lon), s});
            }
        }
        all.sort(Comparator.comparingDouble(o -> (Double) o[0]));
        List<Access> out = new ArrayList<>();
        for (Object[] o : all) {
            double d = (Double) o[0];
            if (out.size() >= 6 || d > MAX_ACCESS && out.size() >= 2) {
                break;
            }
            out.add(new Access((Stop) o[1], (int) Math.ceil(d * WALK)));
        }
        return out;
    }

    /** Every journey whose first ride leaves within five hours of time, with its best arrival. */
    private static List<Journey> search(List<Access> starts, List<Access> ends, long time, long now) {
        Map<Stop, Access> egress = new HashMap<>();
        ends.forEach(e -> egress.put(e.stop(), e));
        LocalDate day = Network.date(time);
        List<Journey> out = new ArrayList<>();
        for (Access a : starts) {
            for (Call c1 : a.stop().calls) {
                Pattern p = c1.pattern();
                int i1 = c1.index();
                for (Trip t1 : net().trips(p, day, 1, 1)) {
                    long d1 = t1.time(i1, now);
                    if (!usable(t1, now) || d1 < time - 18000 || d1 > time + 18000) {
                        continue;
                    }
                    for (int j1 = i1 + 1; j1 < p.stops.length; j1++) {
                        Stop x = p.stops[j1];
                        long a1 = t1.time(j1, now);
                        Access e = egress.get(x);
                        if (e != null) {
                            out.add(journey(a, t1, i1, j1, null, 0, 0, e, now));
                        }
                        transfers(a, t1, i1, j1, a1, egress, day, now, out);
                    }
                }
            }
        }
        return out;
    }

    private static void transfers(Access a, Trip t1, int i1, int j1, long a1, Map<Stop, Access> egress, LocalDate day,
            long now, List<Journey> out) {
        Stop x = t1.p.stops[j1];
        for (Stop y : net().stops.values()) {
            double d = Network.distance(x.lat, x.lon, y.lat, y.lon);
            if (d > MAX_TRANSFER_WALK) {
                continue;
            }
            // A change takes a fixed 120 s at the same stop, or the straight-line walk plus 60 s
            // (200 m gives ceil(208.3) + 60 = 269 s). Transitous takes change times from its
            // footpath data instead.
            long ready = a1 + (y == x ? 120 : (long) Math.ceil(d * WALK) + 60);
            for (Call c2 : y.calls) {
                Pattern q = c2.pattern();
                int i2 = c2.index();
                if (q.line == t1.p.line || i2 == q.stops.length - 1) {
                    continue;
                }
                Trip t2 = null;
                for (Trip t : net().trips(q, day, 1, 1)) {
                    if (usable(t, now) && t.time(i2, now) >= ready && (t2 == null || t.time(i2, now) < t2.time(i2, now))) {
                        t2 = t;
                    }
                }
                if (t2 == null) {
                    continue;
                }
                for (int j2 = i2 + 1; j2 < q.stops.length; j2++) {
                    Access e = egress.get(q.stops[j2]);
                    if (e != null) {
                        out.add(journey(a, t1, i1, j1, t2, i2, j2, e, now));
                    }
                }
            }
        }
    }

    private static Journey journey(Access a, Trip t1, int i1, int j1, Trip t2, int i2, int j2, Access e, long now) {
        Journey j = new Journey();
        j.first = a;
        j.last = e;
        j.t1 = t1;
        j.i1 = i1;
        j.j1 = j1;
        j.t2 = t2;
        j.i2 = i2;
        j.j2 = j2;
        j.dep = t1.time(i1, now) - a.seconds();
        j.arr = (t2 == null ? t1.time(j1, now) : t2.time(j2, now)) + e.seconds();
        j.walk = a.seconds() + e.seconds();
        return j;
    }

    /** A trip announced as cancelled can't be used. */
    private static boolean usable(Trip t, long now) {
        return !(t.cancelled && t.inLiveWindow(now));
    }

    private static Map<String, Object> itinerary(Journey j, double[] from, double[] to, long now) {
        List<Object> legs = new ArrayList<>();
        Stop board = j.t1.p.stops[j.i1];
        long d1 = j.t1.time(j.i1, now);
        legs.add(walk(coordinatePlace("START", from), from, stopPlace(board), at(board), d1 - j.first.seconds(), d1));
        legs.add(ride(j.t1, j.i1, j.j1, now));
        Trip lastTrip = j.t1;
        int lastIndex = j.j1;
        if (j.t2 != null) {
            Stop x = j.t1.p.stops[j.j1];
            Stop y = j.t2.p.stops[j.i2];
            if (x != y) {
                long a1 = j.t1.time(j.j1, now);
                long secs = (long) Math.ceil(Network.distance(x.lat, x.lon, y.lat, y.lon) * WALK);
                legs.add(walk(stopPlace(x), at(x), stopPlace(y), at(y), a1, a1 + secs));
            }
            legs.add(ride(j.t2, j.i2, j.j2, now));
            lastTrip = j.t2;
            lastIndex = j.j2;
        }
        Stop alight = lastTrip.p.stops[lastIndex];
        long a = lastTrip.time(lastIndex, now);
        legs.add(walk(stopPlace(alight), at(alight), coordinatePlace("END", to), to, a, a + j.last.seconds()));
        return Json.obj("duration", j.arr - j.dep, "startTime", Network.iso(j.dep), "endTime", Network.iso(j.arr),
                "transfers", j.transfers(), "legs", legs);
    }

    private static double[] at(Stop s) {
        return new double[] {s.lat, s.lon};
    }

    /** A walk leg from place a (at point pa) to place b (at point pb). */
    private static Map<String, Object> walk(Map<String, Object> a, double[] pa, Map<String, Object> b, double[] pb, long start, long end) {
        a.put("departure", Network.iso(start));
        a.put("scheduledDeparture", Network.iso(start));
        b.put("arrival", Network.iso(end));
        b.put("scheduledArrival", Network.iso(end));
        // A walk leg here is a straight two-point line, and its distance is the straight line
        // times 1.25, not a path along streets.
        return Json.obj("mode", "WALK", "from", a, "to", b, "duration", end - start, "startTime", Network.iso(start),
                "endTime", Network.iso(end), "scheduledStartTime", Network.iso(start), "scheduledEndTime", Network.iso(end),
                "realTime", false, "distance", (double) Math.round(Network.distance(pa[0], pa[1], pb[0], pb[1]) * 1.25),
                "legGeometry", Json.obj("points", polyline(List.of(pa, pb)), "precision", 6, "length", 2));
    }

    private static Map<String, Object> ride(Trip t, int i, int j, long now) {
        Line l = t.p.line;
        List<Object> between = new ArrayList<>();
        List<double[]> shape = new ArrayList<>();
        for (int k = i; k <= j; k++) {
            shape.add(new double[] {t.p.stops[k].lat, t.p.stops[k].lon});
            if (k > i && k < j) {
                between.add(place(t, k, now, true, true));
            }
        }
        // The ride shape is straight segments joining the stops, not a route shape.
        return Json.obj("mode", l.mode, "from", place(t, i, now, false, true), "to", place(t, j, now, true, false),
                "duration", t.time(j, now) - t.time(i, now), "startTime", Network.iso(t.time(i, now)),
                "endTime", Network.iso(t.time(j, now)), "scheduledStartTime", Network.iso(t.sched(i)),
                "scheduledEndTime", Network.iso(t.sched(j)), "realTime", t.live(now), "headsign", t.p.last().longName(),
                "routeColor", hex(l.colors[1]), "routeTextColor", hex(l.colors[0]), "agencyName", l.agency(),
                "routeShortName", l.publicNr, "displayName", l.publicNr, "tripId", t.gtfsId(), "cancelled", false,
                "intermediateStops", between,
                "legGeometry", Json.obj("points", polyline(shape), "precision", 6, "length", shape.size()));
    }

    /** The stop of trip t at index i with its live (else planned) and planned times. */
    private static Map<String, Object> place(Trip t, int i, long now, boolean arrival, boolean departure) {
        Map<String, Object> m = stopPlace(t.p.stops[i]);
        String live = Network.iso(t.time(i, now));
        String planned = Network.iso(t.sched(i));
        if (arrival) {
            m.put("arrival", live);
            m.put("scheduledArrival", planned);
        }
        if (departure) {
            m.put("departure", live);
            m.put("scheduledDeparture", planned);
        }
        if (!t.p.line.operator.equals(Network.DELIJN)) {
            m.put("track", String.valueOf(t.p.dirIndex + 1));
            m.put("scheduledTrack", String.valueOf(t.p.dirIndex + 1));
        }
        if (t.cancelled && t.inLiveWindow(now)) {
            m.put("cancelled", true);
        }
        return m;
    }

    private static Map<String, Object> stopPlace(Stop s) {
        return Json.obj("name", s.longName(), "stopId", s.transitousId(), "lat", s.lat, "lon", s.lon);
    }

    private static Map<String, Object> coordinatePlace(String name, double[] p) {
        return Json.obj("name", name, "lat", p[0], "lon", p[1]);
    }

    private static String hex(String colorCode) {
        return net().colors.get(colorCode)[0].substring(1);
    }

    /** "lat,lon", or a stop id. */
    private static double[] point(String value, String name) {
        if (value == null) {
            throw new BadRequest(name + " is required");
        }
        String[] p = value.split(",");
        try {
            return new double[] {Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            Stop s = net().stopByTransitousId(value);
            if (s == null) {
                throw new BadRequest("bad " + name + ": " + value);
            }
            return new double[] {s.lat, s.lon};
        }
    }

    private static long time(Req r, long now) {
        String t = r.param("time");
        if (t == null || t.isBlank()) {
            return now;
        }
        try {
            return Instant.parse(t).getEpochSecond();
        } catch (RuntimeException e) {
            try {
                return OffsetDateTime.parse(t).toEpochSecond();
            } catch (RuntimeException e2) {
                throw new BadRequest("bad time: " + t);
            }
        }
    }

    /** Encoded polyline (Google's algorithm) of precision 6. */
    static String polyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0;
        long lastLon = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e6);
            long lon = Math.round(p[1] * 1e6);
            encode(sb, lat - lastLat);
            encode(sb, lon - lastLon);
            lastLat = lat;
            lastLon = lon;
        }
        return sb.toString();
    }

    private static void encode(StringBuilder sb, long v) {
        long s = v < 0 ? ~(v << 1) : v << 1;
        while (s >= 0x20) {
            sb.append((char) ((0x20 | (s & 0x1f)) + 63));
            s >>= 5;
        }
        sb.append((char) (s + 63));
    }
}
