/*
 * Stand-in for De Lijn's open-data core API (/DLKernOpenData/api/v1: kleuren, entiteiten,
 * gemeenten, lijnen, lijnrichtingen, haltes with real-time, dienstregelingen, storingen and
 * omleidingen, haltes in de buurt) and search API (/DLZoekOpenData/v1/zoek/haltes and
 * /zoek/lijnrichtingen), answering in the JSON the app's data.api models decode. Every answer is
 * computed from the stand-in network and the clock; times are Brussels wall-clock text.
 */
package standin;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import standin.Network.Call;
import standin.Network.Line;
import standin.Network.Notice;
import standin.Network.Pattern;
import standin.Network.Stop;
import standin.Network.Trip;
import standin.StandInServers.Req;
import standin.StandInServers.Res;

/**
 * Dispatches a request's path segments to handlers for colours, entities, municipalities, lines
 * and stops (through core) or to stop and line-direction search (through search). The handlers
 * read the shared network from Network.get() and the current time from StandInServers.now(), then
 * build JSON maps through shared helpers such as stop, direction, passage and notice. Unknown or
 * malformed paths give a 404 "Niet gevonden", while unparsable coordinates or dates raise a
 * BadRequest.
 */
final class DeLijnApi {
    private DeLijnApi() {
    }

    private static Network net() {
        return Network.get();
    }

    static Res core(Req r, List<String> s) {
        int n = s.size();
        if (n == 0) {
            return notFound();
        }
        String head = s.get(0);
        if (head.equals("kleuren") && n == 1) {
            List<Object> out = new ArrayList<>();
            net().colors.forEach((code, c) -> out.add(Json.obj("code", code, "omschrijving", c[1], "hex", c[0])));
            return StandInServers.json(Json.obj("kleuren", out));
        }
        if (head.equals("entiteiten") && n == 1) {
            List<Object> out = new ArrayList<>();
            net().entities.forEach((nr, name) -> out.add(Json.obj("entiteitnummer", nr, "omschrijving", name)));
            return StandInServers.json(Json.obj("entiteiten", out));
        }
        if (head.equals("gemeenten")) {
            return municipalities(s);
        }
        if (head.equals("lijnen")) {
            return lines(r, s);
        }
        if (head.equals("haltes")) {
            return stops(r, s);
        }
        return notFound();
    }

    private static Res municipalities(List<String> s) {
        if (s.size() == 1) {
            List<Object> out = new ArrayList<>();
            for (Network.Town t : net().towns.values()) {
                Network.Town main = t.main == null ? null : net().towns.get(t.main);
                out.add(Json.obj("gemeentenummer", t.nr, "omschrijving", t.name, "hoofdGemeente",
                        main == null ? null : Json.obj("gemeentenummer", main.nr, "omschrijving", main.name)));
            }
            return StandInServers.json(Json.obj("gemeenten", out));
        }
        Network.Town town = net().towns.get(s.get(1));
        if (s.size() != 3 || !s.get(2).equals("haltes") || town == null) {
            return notFound();
        }
        List<Object> out = new ArrayList<>();
        for (Stop st : net().stops.values()) {
            if (st.delijn() && st.town == town) {
                out.add(stop(st));
            }
        }
        return StandInServers.json(Json.obj("haltes", out));
    }

    private static Res lines(Req r, List<String> s) {
        int n = s.size();
        if (n >= 3 && s.get(1).equals("lijst") && n <= 4) {
            List<Line> found = new ArrayList<>();
            String[] t = s.get(2).split("_");
            for (int i = 0; i + 1 < t.length; i += 2) {
                Line l = net().lines.get(t[i] + "_" + t[i + 1]);
                if (l != null && l.operator.equals(Network.DELIJN) && !found.contains(l)) {
                    found.add(l);
                }
            }
            List<Object> out = new ArrayList<>();
            if (n == 3) {
                found.forEach(l -> out.add(line(l)));
                return StandInServers.json(Json.obj("lijnen", out));
            }
            if (!s.get(3).equals("lijnkleuren")) {
                return notFound();
            }
            for (Line l : found) {
                out.add(Json.obj("lijn", Json.obj("entiteitnummer", l.entity, "lijnnummer", l.number), "lijnkleurCodes",
                        Json.obj("voorgrond", Json.obj("code", l.colors[0]), "achtergrond", Json.obj("code", l.colors[1]),
                                "voorgrondRand", Json.obj("code", l.colors[2]), "achtergrondRand", Json.obj("code", l.colors[3]))));
            }
            // The app's LineColorList model reads the list from the key spelled without the L of Lijst.
            return StandInServers.json(Json.obj("lijnLijnkleurCodesLijst", out, "lijnLijnkleurCodesijst", out));
        }
        Line l = n >= 4 ? net().lines.get(s.get(1) + "_" + s.get(2)) : null;
        if (l == null || !l.operator.equals(Network.DELIJN) || !s.get(3).equals("lijnrichtingen")) {
            return notFound();
        }
        if (n == 4) {
            return StandInServers.json(Json.obj("lijnrichtingen", List.of(direction(l.directions[0]), direction(l.directions[1]))));
        }
        Pattern p = s.get(4).equals("HEEN") ? l.directions[0] : s.get(4).equals("TERUG") ? l.directions[1] : null;
        if (p == null) {
            return notFound();
        }
        long now = StandInServers.now();
        LocalDate today = Network.date(now);
        if (n == 5) {
            return StandInServers.json(direction(p));
        }
        String what = s.get(5);
        if (n == 6 && what.equals("haltes")) {
            List<Object> out = new ArrayList<>();
            for (Stop st : p.stops) {
                out.add(stop(st));
            }
            return StandInServers.json(Json.obj("haltes", out));
        }
        if (n == 6 && (what.equals("storingen") || what.equals("omleidingen"))) {
            return notices(what, nt -> nt.patterns.contains(p), today, now);
        }
        if (n == 6 && what.equals("real-time")) {
            List<Object> trips = new ArrayList<>();
            for (Trip t : net().trips(p, today, 1, 1)) {
                if (t.inLiveWindow(now)) {
                    List<Object> passages = new ArrayList<>();
                    for (int i = 0; i < p.stops.length; i++) {
                        if (t.cancelled || t.expected(i) >= now - 60) {
                            passages.add(passage(t, i, now, false));
                        }
                    }
                    trips.add(trip(t, passages));
                }
            }
            return StandInServers.json(Json.obj("ritDoorkomsten", trips, "omleidingen", detours(nt -> nt.patterns.contains(p), today, now)));
        }
        if (n == 7 && what.equals("rit")) {
            Trip t = net().trip(p, date(r), s.get(6));
            if (t == null) {
                return notFound();
            }
            List<Object> passages = new ArrayList<>();
            for (int i = 0; i < p.stops.length; i++) {
                passages.add(passage(t, i, now, false));
            }
            return StandInServers.json(Json.obj("ritDoorkomsten", List.of(trip(t, passages)),
                    "omleidingen", detours(nt -> nt.patterns.contains(p), today, now)));
        }
        return notFound();
    }

    private static Res stops(Req r, List<String> s) {
        int n = s.size();
        long now = StandInServers.now();
        LocalDate today = Network.date(now);
        if (n >= 3 && s.get(1).equals("lijst") && n <= 4) {
            List<Stop> found = stopKeys(s.get(2));
            List<Object> out = new ArrayList<>();
            if (n == 3) {
                found.forEach(st -> out.add(stop(st)));
                return StandInServers.json(Json.obj("haltes", out));
            }
            if (!s.get(3).equals("real-time")) {
                return notFound();
            }
            int max = r.intParam("maxAantalDoorkomsten", 10);
            found.forEach(st -> out.add(realtime(st, max, today, now)));
            return StandInServers.json(Json.obj("halteDoorkomstenLijst", out));
        }
        if (n == 3 && s.get(1).equals("indebuurt")) {
            return nearby(r, s.get(2));
        }
        Stop st = n >= 3 ? net().stops.get(s.get(2)) : null;
        if (st == null || !st.delijn()) {
            return notFound();
        }
        if (n == 3) {
            return StandInServers.json(stop(st));
        }
        String what = s.get(3);
        if (n != 4) {
            return notFound();
        }
        switch (what) {
            case "real-time":
                return StandInServers.json(realtime(st, r.intParam("maxAantalDoorkomsten", 10), today, now));
            case "dienstregelingen": {
                LocalDate day = date(r);
                List<Object[]> rows = new ArrayList<>();
                for (Call c : st.calls) {
                    if (c.index() < c.pattern().stops.length - 1) {
                        for (Trip t : net().trips(c.pattern(), day)) {
                            rows.add(new Object[] {t.sched(c.index()), passage(t, c.index(), now, true)});
                        }
                    }
                }
                rows.sort(Comparator.comparingLong(o -> (Long) o[0]));
                List<Object> passages = new ArrayList<>();
                rows.forEach(o -> passages.add(o[1]));
                return StandInServers.json(Json.obj("halteDoorkomsten", List.of(Json.obj("haltenummer", st.number, "doorkomsten", passages)),
                        "omleidingen", detours(nt -> nt.concerns(st), today, now)));
            }
            case "storingen":
            case "omleidingen":
                return notices(what, nt -> nt.concerns(st), today, now);
            case "lijnrichtingen": {
                List<Object> out = new ArrayList<>();
                for (Call c : st.calls) {
                    out.add(direction(c.pattern()));
                }
                return StandInServers.json(Json.obj("lijnrichtingen", out));
            }
            default:
                return notFound();
        }
    }

    /**
     * Stop keys entiteitnummer_haltenummer joined with underscores; a lone stop number (they are
     * unique here) is taken too.
     */
    private static List<Stop> stopKeys(String keys) {
        List<Stop> out = new ArrayList<>();
        String[] t = keys.split("_");
        for (int i = 0; i < t.length; i++) {
            String number = t[i];
            if (t[i].length() == 1 && i + 1 < t.length) {
                number = t[++i];
            }
            Stop st = net().stops.get(number);
            if (st != null && st.delijn() && !out.contains(st)) {
                out.add(st);
            }
        }
        return out;
    }

    /**
     * Next passages at a stop by live (else planned) time, up to max, from 90 s ago on: a passage
     * of the last 90 s is VERSTREKEN, one with live data REALTIME, a cancelled one GESCHRAPT.
     */
    private static Map<String, Object> realtime(Stop st, int max, LocalDate today, long now) {
        List<Object[]> rows = new ArrayList<>();
        for (Call c : st.calls) {
            if (c.index() < c.pattern().stops.length - 1) {
                for (Trip t : net().trips(c.pattern(), today, 1, 1)) {
                    long time = t.time(c.index(), now);
                    if (time >= now - 90 && time <= now + 86400) {
                        rows.add(new Object[] {time, passage(t, c.index(), now, false)});
                    }
                }
            }
        }
        rows.sort(Comparator.comparingLong(o -> (Long) o[0]));
        List<Object> passages = new ArrayList<>();
        for (int i = 0; i < rows.size() && i < Math.max(0, max); i++) {
            passages.add(rows.get(i)[1]);
        }
        return Json.obj("halteDoorkomsten", List.of(Json.obj("haltenummer", st.number, "doorkomsten", passages)),
                "omleidingen", detours(nt -> nt.concerns(st), today, now));
    }

    /** Stops within radius metres of "lat,lon", nearest first, at most maxAantalHaltes. */
    private static Res nearby(Req r, String where) {
        String[] ll = where.split(",");
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(ll[0]);
            lon = Double.parseDouble(ll[1]);
        } catch (RuntimeException e) {
            throw new StandInServers.BadRequest("Ongeldige coördinaten: " + where);
        }
        int max = r.intParam("maxAantalHaltes", 10);
        int radius = r.intParam("radius", 500);
        List<Object[]> found = new ArrayList<>();
        for (Stop st : net().stops.values()) {
            double d = Network.distance(lat, lon, st.lat, st.lon);
            if (st.delijn() && d <= radius) {
                found.add(new Object[] {d, st});
            }
        }
        found.sort(Comparator.comparingDouble(o -> (Double) o[0]));
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < found.size() && i < max; i++) {
            Stop st = (Stop) found.get(i)[1];
            Map<String, Object> m = Json.obj("type", Network.DELIJN, "id", st.number, "naam", st.longName(),
                    "afstand", (int) Math.round((Double) found.get(i)[0]));
            m.putAll(stop(st));
            out.add(m);
        }
        return StandInServers.json(Json.obj("haltes", out));
    }

    static Res search(Req r, List<String> s) {
        if (s.size() != 3 || !s.get(0).equals("zoek")) {
            return notFound();
        }
        String q = s.get(2).trim();
        int max = r.intParam("maxAantalHits", 10);
        if (s.get(1).equals("haltes")) {
            String nq = Network.normalize(q);
            List<Stop> hits = new ArrayList<>();
            for (Stop st : net().stops.values()) {
                if (st.delijn() && (st.number.startsWith(q) && !q.isEmpty()
                        || Network.wordsMatch(q, st.longName() + " " + st.town.zip))) {
                    hits.add(st);
                }
            }
            hits.sort(Comparator.comparing((Stop st) -> !Network.normalize(st.name).equals(nq) && !Network.normalize(st.longName()).equals(nq))
                    .thenComparing(Stop::longName));
            int from = Math.max(0, r.intParam("startIndex", 0));
            List<Object> out = new ArrayList<>();
            for (int i = from; i < hits.size() && i < from + max; i++) {
                Stop st = hits.get(i);
                Map<String, Object> m = stop(st);
                List<Object> dirs = new ArrayList<>();
                st.calls.forEach(c -> dirs.add(direction(c.pattern())));
                m.put("lijnrichtingen", dirs);
                out.add(m);
            }
            return StandInServers.json(Json.obj("aantalHits", hits.size(), "haltes", out));
        }
        if (s.get(1).equals("lijnrichtingen")) {
            List<Pattern> hits = new ArrayList<>();
            for (Pattern p : net().patterns) {
                Line l = p.line;
                if (l.operator.equals(Network.DELIJN) && (!q.isEmpty() && l.publicNr.toLowerCase().startsWith(q.toLowerCase())
                        || Network.wordsMatch(q, l.description + " " + p.description()))) {
                    hits.add(p);
                }
            }
            hits.sort(Comparator.comparing((Pattern p) -> !p.line.publicNr.equalsIgnoreCase(q))
                    .thenComparing(p -> p.line.publicNr.length()).thenComparing(p -> p.line.publicNr).thenComparing(p -> p.dirIndex));
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < hits.size() && i < max; i++) {
                Pattern p = hits.get(i);
                Line l = p.line;
                out.add(Json.obj("entiteitnummer", l.entity, "lijnnummer", l.number, "lijnNummerPubliek", l.publicNr,
                        "richting", p.dir, "omschrijving", p.description(), "kleurVoorGrond", hex(l.colors[0]),
                        "kleurAchterGrond", hex(l.colors[1]), "kleurAchterGrondRand", hex(l.colors[3])));
            }
            return StandInServers.json(Json.obj("aantalHits", hits.size(), "lijnrichtingen", out));
        }
        return notFound();
    }

    private static String hex(String colorCode) {
        return net().colors.get(colorCode)[0];
    }

    private static LocalDate date(Req r) {
        String d = r.param("datum");
        try {
            return d == null ? Network.date(StandInServers.now()) : LocalDate.parse(d);
        } catch (DateTimeParseException e) {
            throw new StandInServers.BadRequest("Ongeldige datum: " + d);
        }
    }

    static Map<String, Object> stop(Stop st) {
        return Json.obj("entiteitnummer", st.entity, "haltenummer", st.number, "omschrijving", st.name,
                "omschrijvingLang", st.longName(), "gemeentenummer", st.town.nr, "omschrijvingGemeente", st.town.name,
                "geoCoordinaat", Json.obj("latitude", st.lat, "longitude", st.lon));
    }

    private static Map<String, Object> line(Line l) {
        return Json.obj("entiteitnummer", l.entity, "lijnnummer", l.number, "lijnnummerPubliek", l.publicNr,
                "omschrijving", l.description, "vervoertype", l.mode);
    }

    private static Map<String, Object> direction(Pattern p) {
        return Json.obj("entiteitnummer", p.line.entity, "lijnnummer", p.line.number, "richting", p.dir,
                "omschrijving", p.description());
    }

    private static Map<String, Object> trip(Trip t, List<Object> passages) {
        Pattern p = t.p;
        return Json.obj("ritnummer", t.number(), "bestemming", p.last().longName(), "plaatsBestemming", p.last().town.name,
                "vias", List.of(p.via()), "doorkomsten", passages);
    }

    /** One passage of trip t at stop index i; planned leaves out every live field. */
    private static Map<String, Object> passage(Trip t, int i, long now, boolean planned) {
        Pattern p = t.p;
        List<String> statuses = new ArrayList<>();
        boolean live = !planned && t.live(now);
        if (!planned && t.cancelled && t.inLiveWindow(now)) {
            statuses.add("GESCHRAPT");
        } else if (live) {
            statuses.add("REALTIME");
        }
        if (!planned && p.stops.length - 1 != i && t.time(i, now) < now && t.time(i, now) >= now - 90) {
            statuses.add("VERSTREKEN");
        }
        return Json.obj("doorkomstId", t.passageId(i), "haltenummer", p.stops[i].number, "entiteitnummer", p.line.entity,
                "lijnnummer", p.line.number, "richting", p.dir, "ritnummer", t.number(), "bestemming", p.last().longName(),
                "plaatsBestemming", p.last().town.name, "vias", List.of(p.via()), "bestemmingKort", p.last().name,
                "dienstregelingTijdstip", Network.local(t.sched(i)),
                "real-timeTijdstip", live ? Network.local(t.expected(i)) : null,
                "vrtnum", live ? t.vehicle() : null, "predictionStatussen", statuses.isEmpty() ? null : statuses);
    }

    private static Res notices(String kind, Predicate<Notice> about, LocalDate today, long now) {
        List<Object> out = new ArrayList<>();
        for (Notice nt : net().notices) {
            if (nt.kind.equals(kind.equals("storingen") ? "storing" : "omleiding") && about.test(nt) && nt.to(today) > now) {
                out.add(notice(nt, today));
            }
        }
        return StandInServers.json(Json.obj(kind, out));
    }

    private static List<Object> detours(Predicate<Notice> about, LocalDate today, long now) {
        List<Object> out = new ArrayList<>();
        for (Notice nt : net().notices) {
            if (nt.kind.equals("omleiding") && about.test(nt) && nt.from(today) <= now && nt.to(today) > now) {
                out.add(notice(nt, today));
            }
        }
        return out;
    }

    static Map<String, Object> notice(Notice nt, LocalDate today) {
        List<Object> dirs = new ArrayList<>();
        nt.patterns.forEach(p -> dirs.add(direction(p)));
        return Json.obj("titel", nt.texts[0], "titelMeertalig", Json.obj("nederlands", nt.texts[0], "engels", nt.texts[2]),
                "omschrijving", nt.texts[1], "omschrijvingMeertalig", Json.obj("nederlands", nt.texts[1], "engels", nt.texts[3]),
                "periode", Json.obj("startDatum", Network.local(nt.from(today)), "eindDatum", Network.local(nt.to(today))),
                "lijnrichtingen", dirs, "referentieOmleiding", nt.kind.equals("omleiding") ? nt.id : null);
    }

    private static Res notFound() {
        return StandInServers.error(404, "Niet gevonden");
    }
}
