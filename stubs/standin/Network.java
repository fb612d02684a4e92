/*
 * Stand-in data for the stand-in servers (De Lijn open data, GTFS-realtime, Transitous): loads the
 * made-up network from network.txt (keys, entities, colours, towns, stops, lines, notices, geocoder
 * places and streets), derives each line direction's run times from the stop distances, and
 * computes its trips per service date plus a deterministic live layer on top of them (delay,
 * cancellation and vehicle per trip). All wall-clock times are Europe/Brussels.
 */
package standin;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Network {
    static final ZoneId ZONE = ZoneId.of("Europe/Brussels");
    static final String DELIJN = "DELIJN";
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static volatile Network instance;

    static final class Town {
        String nr, entity, zip, main, name;
        double lat, lon;
    }

    static final class Stop {
        String entity, number, name, operator;
        Town town;
        double lat, lon;
        final List<Call> calls = new ArrayList<>();

        boolean delijn() {
            return operator.equals(DELIJN);
        }

        String longName() {
            return delijn() ? town.name + " " + name : name;
        }

        String transitousId() {
            return operator.toLowerCase(Locale.ROOT) + "_" + number;
        }
    }

    /** A line direction passing a stop, at position index of its stop list. */
    record Call(Pattern pattern, int index) {
    }

    static final class Line {
        String entity, number, publicNr, mode, description, operator;
        String[] colors;
        boolean weekdaysOnly;
        int first, last, headway, index;
        final Pattern[] directions = new Pattern[2];

        String key() {
            return entity + "_" + number;
        }

        String agency() {
            return operator.equals(DELIJN) ? "De Lijn" : "NMBS/SNCB";
        }
    }

    /** One direction (HEEN or TERUG) of a line: its stops and run times from the first stop. */
    static final class Pattern {
        Line line;
        String dir;
        int dirIndex;
        Stop[] stops;
        int[] offsets;

        Stop last() {
            return stops[stops.length - 1];
        }

        String description() {
            Stop a = stops[0];
            Stop b = last();
            return a.town == b.town ? a.name + " - " + b.name : a.town.name + " - " + b.town.name;
        }

        String via() {
            return stops[stops.length / 2].longName();
        }
    }

    /** One run of a pattern on a service date; k counts the runs of the day from 0. */
    static final class Trip {
        final Pattern p;
        final LocalDate date;
        final int k;
        final long start;
        final int delay;
        final boolean cancelled;

        Trip(Pattern p, LocalDate date, int k, long start) {
            this.p = p;
            this.date = date;
            this.k = k;
            this.start = start;
            long h = mix(p.line.key() + "/" + p.dir + "/" + date + "/" + k);
            cancelled = Math.floorMod(h, 31) == 5;
            int spread = (int) Math.floorMod(h >>> 8, 100);
            delay = spread < 30 ? (int) Math.floorMod(h >>> 16, 31) : (int) Math.floorMod(h >>> 16, 481) - 60;
        }

        String number() {
            return String.valueOf(Integer.parseInt(p.line.number) * 1000 + p.dirIndex * 500 + k);
        }

        long sched(int i) {
            return start + p.offsets[i];
        }

        /** Live time: the schedule plus the trip's delay; the first stop is never left early. */
        long expected(int i) {
            return sched(i) + (i == 0 ? Math.max(delay, 0) : delay);
        }

        long end() {
            return expected(p.stops.length - 1);
        }

        /** Live data exists from an hour before the start until a quarter after the end. */
        boolean inLiveWindow(long now) {
            return now >= start - 3600 && now <= end() + 900;
        }

        boolean live(long now) {
            return !cancelled && inLiveWindow(now);
        }

        long time(int i, long now) {
            return live(now) ? expected(i) : sched(i);
        }

        String vehicle() {
            String e = p.line.operator.equals(DELIJN) ? p.line.entity : "9";
            return e + String.format("%02d%d%02d", p.line.index, p.dirIndex, k % 100);
        }

        String gtfsId() {
            Line l = p.line;
            return l.entity + "_" + l.number + "_" + l.publicNr + "_" + number() + "_" + date.toString().replace("-", "");
        }

        String passageId(int i) {
            return date + "_" + p.line.entity + "_" + p.line.number + "_" + number() + "_" + p.stops[i].number;
        }
    }

    /** A storing (disruption) or omleiding (detour); from and to count days from today. */
    static final class Notice {
        String kind, id;
        int fromDay, toDay;
        LocalTime fromTime, toTime;
        List<Pattern> patterns = new ArrayList<>();
        List<Stop> stops = new ArrayList<>();
        String[] texts;

        long from(LocalDate today) {
            return epoch(today.plusDays(fromDay), fromTime);
        }

        long to(LocalDate today) {
            return epoch(today.plusDays(toDay), toTime);
        }

        /** Named stops, or else every stop of the named line directions. */
        boolean concerns(Stop s) {
            if (!stops.isEmpty()) {
                return stops.contains(s);
            }
            return patterns.stream().anyMatch(p -> Arrays.asList(p.stops).contains(s));
        }
    }

    /** A geocoder place: a town, a point of interest or a street (with a second end point). */
    static final class Place {
        String kind, name;
        Town town;
        double lat, lon, lat2, lon2;
    }

    final Map<String, String[]> keys = new LinkedHashMap<>();
    final Map<String, String> entities = new LinkedHashMap<>();
    final Map<String, String[]> colors = new LinkedHashMap<>();
    final Map<String, Town> towns = new LinkedHashMap<>();
    final Map<String, Stop> stops = new LinkedHashMap<>();
    final Map<String, Line> lines = new LinkedHashMap<>();
    final List<Pattern> patterns = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Place> places = new ArrayList<>();
    private final Map<String, List<Trip>> tripCache = new ConcurrentHashMap<>();
    /** Seconds every trip runs later than its timetable (StandInServers.setServiceTime). */
    static volatile long shift;

    static Network get() {
        if (instance == null) {
            synchronized (Network.class) {
                if (instance == null) {
                    instance = parse(readData());
                }
            }
        }
        return instance;
    }

    /**
     * network.txt is found through the system property standin.data, as a class-path resource
     * next to this class, or as stubs/standin/network.txt above the working or class directory.
     */
    private static String readData() {
        try {
            String prop = System.getProperty("standin.data");
            if (prop != null) {
                return Files.readString(Paths.get(prop));
            }
            URL res = Network.class.getResource("network.txt");
            if (res != null) {
                try (var in = res.openStream()) {
                    return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            List<Path> starts = new ArrayList<>();
            starts.add(Paths.get("").toAbsolutePath());
            try {
                starts.add(Paths.get(Network.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
            } catch (Exception ignored) {
                // no class directory to search from
            }
            for (Path dir : starts) {
                for (Path d = dir; d != null; d = d.getParent()) {
                    Path f = d.resolve("stubs/standin/network.txt");
                    if (Files.isRegularFile(f)) {
                        return Files.readString(f);
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        throw new IllegalStateException("stubs/standin/network.txt not found; set -Dstandin.data=PATH");
    }

    private static Network parse(String text) {
        Network n = new Network();
        for (String raw : text.split("\n")) {
            String line = raw.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] bar = line.split("\\s*\\|\\s*");
            String[] f = bar[0].split("\\s+");
            switch (f[0]) {
                case "key" -> n.keys.put(f[1], new String[] {f[2], f[3]});
                case "entity" -> n.entities.put(f[1], rest(f, 2));
                case "color" -> n.colors.put(f[1], new String[] {f[2], rest(f, 3)});
                case "town" -> {
                    Town t = new Town();
                    t.nr = f[1];
                    t.entity = f[2];
                    t.zip = f[3];
                    t.lat = Double.parseDouble(f[4]);
                    t.lon = Double.parseDouble(f[5]);
                    t.main = f[6].equals("-") ? null : f[6];
                    t.name = rest(f, 7);
                    n.towns.put(t.nr, t);
                    n.places.add(place("town", t.name, t, t.lat, t.lon));
                }
                case "stop" -> {
                    Stop s = new Stop();
                    boolean digit = Character.isDigit(f[1].charAt(0));
                    s.entity = digit ? f[1] : "0";
                    s.operator = digit ? DELIJN : f[1];
                    s.number = f[2];
                    s.town = n.towns.get(f[3]);
                    s.lat = Double.parseDouble(f[4]);
                    s.lon = Double.parseDouble(f[5]);
                    s.name = rest(f, 6);
                    n.stops.put(s.number, s);
                }
                case "line" -> n.addLine(f, bar[1]);
                case "notice" -> n.addNotice(f, bar);
                case "place" -> n.places.add(place("place", rest(f, 4), n.towns.get(f[1]),
                        Double.parseDouble(f[2]), Double.parseDouble(f[3])));
                case "street" -> {
                    Place p = place("street", rest(f, 6), n.towns.get(f[1]), Double.parseDouble(f[2]),
                            Double.parseDouble(f[3]));
                    p.lat2 = Double.parseDouble(f[4]);
                    p.lon2 = Double.parseDouble(f[5]);
                    n.places.add(p);
                }
                default -> throw new IllegalArgumentException("network.txt: " + line);
            }
        }
        return n;
    }

    private static String rest(String[] f, int from) {
        return String.join(" ", Arrays.copyOfRange(f, from, f.length));
    }

    private static Place place(String kind, String name, Town town, double lat, double lon) {
        Place p = new Place();
        p.kind = kind;
        p.name = name;
        p.town = town;
        p.lat = lat;
        p.lon = lon;
        return p;
    }

    private void addLine(String[] f, String description) {
        Line l = new Line();
        boolean digit = Character.isDigit(f[1].charAt(0));
        l.entity = digit ? f[1] : "0";
        l.operator = digit ? DELIJN : f[1];
        l.number = f[2];
        l.publicNr = f[3];
        l.mode = f[4];
        l.first = minutes(f[5]);
        l.last = minutes(f[6]);
        l.headway = Integer.parseInt(f[7]);
        l.colors = f[8].split("/");
        l.weekdaysOnly = f[9].equals("weekdays");
        l.description = description;
        l.index = lines.size() + 1;
        List<Stop> seq = new ArrayList<>();
        for (String nr : f[10].split(",")) {
            seq.add(stops.get(nr));
        }
        for (int d = 0; d < 2; d++) {
            Pattern p = new Pattern();
            p.line = l;
            p.dir = d == 0 ? "HEEN" : "TERUG";
            p.dirIndex = d;
            p.stops = seq.toArray(new Stop[0]);
            p.offsets = runTimes(p.stops, l.mode);
            l.directions[d] = p;
            patterns.add(p);
            for (int i = 0; i < p.stops.length; i++) {
                p.stops[i].calls.add(new Call(p, i));
            }
            Collections.reverse(seq);
        }
        lines.put(l.key(), l);
    }

    /** Road distance (1.3 x straight line) at the mode's speed plus a dwell per stop, in minutes. */
    private static int[] runTimes(Stop[] s, String mode) {
        double speed = mode.equals("TRAM") ? 5.0 : mode.equals("BUS") ? 6.1 : 19.4;
        int dwell = mode.equals("BUS") || mode.equals("TRAM") ? 30 : 60;
        int[] off = new int[s.length];
        double t = 0;
        for (int i = 1; i < s.length; i++) {
            t += distance(s[i - 1].lat, s[i - 1].lon, s[i].lat, s[i].lon) * 1.3 / speed + dwell;
            off[i] = (int) Math.round(t / 60) * 60;
        }
        return off;
    }

    private void addNotice(String[] f, String[] bar) {
        Notice n = new Notice();
        n.kind = f[1];
        n.id = f[2];
        n.fromDay = Integer.parseInt(f[3].substring(0, f[3].indexOf('d')));
        n.fromTime = LocalTime.parse(f[3].substring(f[3].indexOf('d') + 1));
        n.toDay = Integer.parseInt(f[4].substring(0, f[4].indexOf('d')));
        n.toTime = LocalTime.parse(f[4].substring(f[4].indexOf('d') + 1));
        if (!f[5].equals("-")) {
            for (String k : f[5].split(",")) {
                String[] p = k.split("/");
                Line l = lines.get(p[0] + "_" + p[1]);
                n.patterns.add(l.directions[p[2].equals("HEEN") ? 0 : 1]);
            }
        }
        if (!f[6].equals("-")) {
            for (String nr : f[6].split(",")) {
                n.stops.add(stops.get(nr));
            }
        }
        n.texts = Arrays.copyOfRange(bar, 1, 5);
        notices.add(n);
    }

    static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3, 5));
    }

    /** The key value of a key record, e.g. key("core-search"). */
    String key(String name) {
        return keys.get(name)[0];
    }

    /** Whether this subscription key may use the product (core, search or gtfs). */
    boolean keyAllows(String value, String product) {
        for (String[] k : keys.values()) {
            if (k[0].equals(value)) {
                return Arrays.asList(k[1].split(",")).contains(product);
            }
        }
        return false;
    }

    /** The trips of a pattern on a service date, in departure order. */
    List<Trip> trips(Pattern p, LocalDate date) {
        return tripCache.computeIfAbsent(p.line.key() + p.dir + date + shift, key -> {
            List<Trip> out = new ArrayList<>();
            boolean weekend = date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY;
            if (weekend && p.line.weekdaysOnly) {
                return out;
            }
            for (int k = 0; p.line.first + k * p.line.headway <= p.line.last; k++) {
                if (!weekend || k % 2 == 0) {
                    out.add(new Trip(p, date, k, epoch(date, p.line.first + k * p.line.headway) + shift));
                }
            }
            return out;
        });
    }

    /** Trips of the service dates from today - before to today + after. */
    List<Trip> trips(Pattern p, LocalDate today, int before, int after) {
        List<Trip> out = new ArrayList<>();
        for (int d = -before; d <= after; d++) {
            out.addAll(trips(p, today.plusDays(d)));
        }
        return out;
    }

    Trip trip(Pattern p, LocalDate date, String number) {
        for (Trip t : trips(p, date)) {
            if (t.number().equals(number)) {
                return t;
            }
        }
        return null;
    }

    Stop stopByTransitousId(String id) {
        int cut = id == null ? -1 : id.indexOf('_');
        Stop s = cut < 0 ? null : stops.get(id.substring(cut + 1));
        return s != null && s.transitousId().equals(id) ? s : null;
    }

    static long epoch(LocalDate date, int minuteOfDay) {
        return LocalDateTime.of(date, LocalTime.MIDNIGHT).plusMinutes(minuteOfDay).atZone(ZONE).toEpochSecond();
    }

    static long epoch(LocalDate date, LocalTime time) {
        return LocalDateTime.of(date, time).atZone(ZONE).toEpochSecond();
    }

    static LocalDate date(long epoch) {
        return Instant.ofEpochSecond(epoch).atZone(ZONE).toLocalDate();
    }

    /** Brussels wall-clock text as the De Lijn API writes it, e.g. 2025-03-14T08:05:00. */
    static String local(long epoch) {
        return LOCAL.format(Instant.ofEpochSecond(epoch).atZone(ZONE));
    }

    /** UTC instant text as Transitous writes it, e.g. 2025-03-14T07:05:00Z. */
    static String iso(long epoch) {
        return Instant.ofEpochSecond(epoch).toString();
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static double bearing(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dl = Math.toRadians(lon2 - lon1);
        double b = Math.atan2(Math.sin(dl) * Math.cos(p2), Math.cos(p1) * Math.sin(p2) - Math.sin(p1) * Math.cos(p2) * Math.cos(dl));
        return (Math.toDegrees(b) + 360) % 360;
    }

    /** Lower case without accents, punctuation turned into blanks, for name matching. */
    static String normalize(String s) {
        String d = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return d.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", " ").strip();
    }

    /** Every word of the query starts some word of the text. */
    static boolean wordsMatch(String query, String text) {
        String q = normalize(query);
        if (q.isEmpty()) {
            return false;
        }
        List<String> words = Arrays.asList(normalize(text).split(" "));
        for (String w : q.split(" ")) {
            if (words.stream().noneMatch(x -> x.startsWith(w))) {
                return false;
            }
        }
        return true;
    }

    private static long mix(String s) {
        long z = s.hashCode() * 0x9E3779B97F4A7C15L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        return z ^ (z >>> 31);
    }
}
