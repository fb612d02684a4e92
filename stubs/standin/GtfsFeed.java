/*
 * Stand-in for De Lijn's GTFS-realtime feed (/gtfs/v3/realtime): a protobuf FeedMessage, written
 * by hand in the protobuf wire format, with a header and one entity per trip update (live and
 * cancelled trips of the live window), per vehicle position (running trips, interpolated between
 * the stops at the report time; only with position=true) and per current notice (alerts).
 * vehicleid and tripid narrow the feed to that vehicle or trip. The server gzips it when the
 * request accepts gzip.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import standin.Network.Notice;
import standin.Network.Pattern;
import standin.Network.Stop;
import standin.Network.Trip;
import standin.StandInServers.Req;
import standin.StandInServers.Res;

public final class GtfsFeed {
    private GtfsFeed() {
    }

    static Res feed(Req r) {
        Network net = Network.get();
        long now = StandInServers.now();
        LocalDate today = Network.date(now);
        String vehicleId = r.param("vehicleid");
        String tripId = r.param("tripid");
        boolean positions = "true".equalsIgnoreCase(r.param("position"));
        Proto feed = new Proto();
        feed.message(1, new Proto().string(1, "2.0").varint(2, 0).varint(3, now));
        for (Pattern p : net.patterns) {
            if (!p.line.operator.equals(Network.DELIJN)) {
                continue;
            }
            for (Trip t : net.trips(p, today, 1, 1)) {
                if (!t.inLiveWindow(now) || vehicleId != null && (t.cancelled || !vehicleId.equals(t.vehicle()))
                        || tripId != null && !tripId.equals(t.gtfsId())) {
                    continue;
                }
                feed.message(2, new Proto().string(1, "T:" + t.gtfsId()).message(3, tripUpdate(t, now)));
                long at = now - Math.floorMod(t.start, 25);
                if (positions && !t.cancelled && at >= t.expected(0) && at <= t.end()) {
                    feed.message(2, new Proto().string(1, "V:" + t.vehicle()).message(4, vehiclePosition(t, at)));
                }
            }
        }
        if (vehicleId == null && tripId == null) {
            for (Notice nt : net.notices) {
                if (nt.from(today) <= now && nt.to(today) > now) {
                    feed.message(2, new Proto().string(1, "A:" + nt.id).message(5, alert(nt, today)));
                }
            }
        }
        return new Res(200, "application/x-protobuf", feed.bytes());
    }

    private static Proto descriptor(Trip t) {
        String start = Network.local(t.start).substring(11);
        Proto d = new Proto().string(1, t.gtfsId()).string(2, start).string(3, t.date.toString().replace("-", ""));
        return d.varint(4, t.cancelled ? 3 : 0).string(5, t.p.line.key()).varint(6, t.p.dirIndex);
    }

    /** TripUpdate: the trip, its vehicle and arrival/departure (delay, time) for every stop. */
    private static Proto tripUpdate(Trip t, long now) {
        Proto u = new Proto().message(1, descriptor(t));
        if (!t.cancelled) {
            u.message(3, new Proto().string(1, t.vehicle()).string(2, t.p.line.publicNr));
            Stop[] stops = t.p.stops;
            for (int i = 0; i < stops.length; i++) {
                long delay = t.expected(i) - t.sched(i);
                Proto event = new Proto().varint(1, delay).varint(2, t.expected(i));
                u.message(2, new Proto().varint(1, i + 1).message(2, event).message(3, event).string(4, stops[i].number));
            }
            u.varint(4, now).varint(5, t.delay);
        }
        return u;
    }

    /** VehiclePosition at time at: the point between the last and next stop by elapsed time. */
    private static Proto vehiclePosition(Trip t, long at) {
        Stop[] s = t.p.stops;
        int seg = 0;
        while (seg < s.length - 2 && t.expected(seg + 1) <= at) {
            seg++;
        }
        long a = t.expected(seg);
        long b = t.expected(seg + 1);
        double f = b > a ? Math.min(1, Math.max(0, (at - a) / (double) (b - a))) : 1;
        double lat = s[seg].lat + (s[seg + 1].lat - s[seg].lat) * f;
        double lon = s[seg].lon + (s[seg + 1].lon - s[seg].lon) * f;
        double metres = Network.distance(s[seg].lat, s[seg].lon, s[seg + 1].lat, s[seg + 1].lon);
        float speed = b > a && f < 1 ? (float) (metres * 1.3 / (b - a)) : 0f;
        Proto pos = new Proto().fixed32(1, Float.floatToIntBits((float) lat)).fixed32(2, Float.floatToIntBits((float) lon))
                .fixed32(3, Float.floatToIntBits((float) Network.bearing(s[seg].lat, s[seg].lon, s[seg + 1].lat, s[seg + 1].lon)))
                .fixed32(5, Float.floatToIntBits(speed));
        // current_stop_sequence and stop_id name the stop ahead; the status is STOPPED_AT there or
        // IN_TRANSIT_TO it.
        return new Proto().message(1, descriptor(t)).message(2, pos).varint(3, seg + 2).varint(4, f >= 1 ? 1 : 2)
                .varint(5, at).string(7, s[seg + 1].number).message(8, new Proto().string(1, t.vehicle()).string(2, t.p.line.publicNr))
                .varint(9, (int) Math.floorMod(t.start / 60, 4));
    }

    /** Alert: period, the routes and stops it names, effect, header and description (nl, en). */
    private static Proto alert(Notice nt, LocalDate today) {
        Proto a = new Proto().message(1, new Proto().varint(1, nt.from(today)).varint(2, nt.to(today)));
        nt.patterns.stream().map(p -> p.line.key()).distinct()
                .forEach(route -> a.message(5, new Proto().string(1, "DL").string(2, route)));
        for (Stop s : nt.stops) {
            a.message(5, new Proto().string(1, "DL").string(5, s.number));
        }
        a.varint(7, nt.kind.equals("omleiding") ? 4 : 7);
        a.message(10, translated(nt.texts[0], nt.texts[2]));
        return a.message(11, translated(nt.texts[1], nt.texts[3]));
    }

    private static Proto translated(String nl, String en) {
        return new Proto().message(1, new Proto().string(1, nl).string(2, "nl")).message(1, new Proto().string(1, en).string(2, "en"));
    }

    /** Protobuf wire-format writer: tags, varints, fixed32 and length-delimited fields (tests build feeds with it). */
    public static final class Proto {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        private void raw(long v) {
            while ((v & ~0x7FL) != 0) {
                out.write((int) (v & 0x7F) | 0x80);
                v >>>= 7;
            }
            out.write((int) v);
        }

        public Proto varint(int field, long value) {
            raw((long) field << 3);
            raw(value);
            return this;
        }

        public Proto fixed32(int field, int value) {
            raw((long) field << 3 | 5);
            for (int i = 0; i < 4; i++) {
                out.write(value >>> (8 * i) & 0xFF);
            }
            return this;
        }

        Proto bytes(int field, byte[] value) {
            raw((long) field << 3 | 2);
            raw(value.length);
            out.writeBytes(value);
            return this;
        }

        public Proto string(int field, String value) {
            return bytes(field, value.getBytes(StandardCharsets.UTF_8));
        }

        public Proto message(int field, Proto value) {
            return bytes(field, value.bytes());
        }

        public byte[] bytes() {
            return out.toByteArray();
        }
    }
}
