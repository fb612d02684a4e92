/*
 * Stand-in for the servers the app calls and can't reach here: De Lijn's open-data API (core
 * /DLKernOpenData/api/v1/..., search /DLZoekOpenData/v1/..., GTFS-realtime /gtfs/v3/realtime) and
 * the Transitous journey planner (/api/v1/geocode, /api/v6/stoptimes, /api/v6/plan). start() runs
 * one JDK HttpServer on 127.0.0.1 with an ephemeral port that serves all of them by path, from the
 * made-up network in network.txt; requests for api.delijn.be and api.transitous.org are sent here
 * keeping their paths. The De Lijn paths check the subscription key in Ocp-Apim-Subscription-Key
 * as the API gateway does (401 when missing, unknown or not subscribed to the product). "Now" comes
 * from a settable clock.
 */
package standin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.zip.GZIPOutputStream;

public final class StandInServers {
    /** Subscription key valid for the core and the search API. */
    public static final String KEY_CORE_SEARCH;
    /** Subscription key valid for the core API only. */
    public static final String KEY_CORE;
    /** Subscription key valid for the search API only. */
    public static final String KEY_SEARCH;
    /** Subscription key valid for the GTFS-realtime feed only. */
    public static final String KEY_GTFS;

    private static volatile Clock clock = Clock.system(Network.ZONE);
    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;

    static {
        Network n = Network.get();
        KEY_CORE_SEARCH = n.key("core-search");
        KEY_CORE = n.key("core");
        KEY_SEARCH = n.key("search");
        KEY_GTFS = n.key("gtfs");
    }

    private StandInServers() {
    }

    /** Starts the server once and returns its base URL, http://127.0.0.1:PORT. */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            executor = Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "standin-http");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.createContext("/", StandInServers::handle);
            s.start();
            server = s;
            baseUrl = "http://127.0.0.1:" + s.getAddress().getPort();
            return baseUrl;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            baseUrl = null;
        }
    }

    /** The running server's base URL, or null when it is stopped. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Fixes "now" for every answer; null goes back to the system clock. */
    public static void setClock(Clock c) {
        clock = c != null ? c : Clock.system(Network.ZONE);
    }

    /**
     * Runs the timetable so that the real time of day now is service time t (tests at any hour see
     * the service of t); null runs it as written.
     */
    public static void setServiceTime(LocalTime t) {
        Network.shift = t == null ? 0 : LocalTime.now(Network.ZONE).toSecondOfDay() - t.toSecondOfDay();
    }

    public static Clock clock() {
        return clock;
    }

    static long now() {
        return clock.instant().getEpochSecond();
    }

    /** A parsed request: decoded path segments and query parameters. */
    static final class Req {
        String path;
        List<String> segments = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        Headers headers;

        String param(String name) {
            return query.get(name);
        }

        int intParam(String name, int fallback) {
            try {
                return query.containsKey(name) ? Integer.parseInt(query.get(name).trim()) : fallback;
            } catch (NumberFormatException e) {
                throw new BadRequest("Ongeldige waarde voor " + name);
            }
        }
    }

    static final class Res {
        final int status;
        final String type;
        final byte[] body;

        Res(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by a handler for a 400 answer. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    static Res json(Object body) {
        return new Res(200, "application/json; charset=utf-8", Json.write(body).getBytes(StandardCharsets.UTF_8));
    }

    static Res error(int status, String message) {
        byte[] b = Json.write(Json.obj("statusCode", status, "message", message)).getBytes(StandardCharsets.UTF_8);
        return new Res(status, "application/json; charset=utf-8", b);
    }

    private static void handle(HttpExchange ex) {
        try (ex) {
            Res res;
            Req r = new Req();
            try {
                r.headers = ex.getRequestHeaders();
                r.path = ex.getRequestURI().getRawPath();
                for (String s : r.path.split("/")) {
                    if (!s.isEmpty()) {
                        r.segments.add(URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8));
                    }
                }
                String q = ex.getRequestURI().getRawQuery();
                if (q != null) {
                    for (String kv : q.split("&")) {
                        int eq = kv.indexOf('=');
                        String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                        r.query.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
                res = ex.getRequestMethod().equals("GET") ? route(r) : error(405, "Method not allowed");
            } catch (BadRequest e) {
                res = error(400, e.getMessage());
            } catch (RuntimeException e) {
                res = error(500, "Internal server error: " + e);
            }
            byte[] body = res.body;
            String enc = ex.getRequestHeaders().getFirst("Accept-Encoding");
            if (res.type.startsWith("application/x-protobuf") && enc != null && enc.contains("gzip")) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                try (GZIPOutputStream gz = new GZIPOutputStream(buf)) {
                    gz.write(body);
                }
                body = buf.toByteArray();
                ex.getResponseHeaders().set("Content-Encoding", "gzip");
            }
            ex.getResponseHeaders().set("Content-Type", res.type);
            ex.sendResponseHeaders(res.status, body.length == 0 ? -1 : body.length);
            if (body.length > 0) {
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(body);
                }
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private static Res route(Req r) {
        List<String> s = r.segments;
        if (s.size() >= 3 && s.get(0).equals("DLKernOpenData") && s.get(1).equals("api") && s.get(2).equals("v1")) {
            return keyed(r, "core", () -> DeLijnApi.core(r, s.subList(3, s.size())));
        }
        if (s.size() >= 2 && s.get(0).equals("DLZoekOpenData") && s.get(1).equals("v1")) {
            return keyed(r, "search", () -> DeLijnApi.search(r, s.subList(2, s.size())));
        }
        if (r.path.equals("/gtfs/v3/realtime")) {
            return keyed(r, "gtfs", () -> GtfsFeed.feed(r));
        }
        if (s.size() == 3 && s.get(0).equals("api")) {
            return Transitous.handle(r, s.get(1) + "/" + s.get(2));
        }
        return error(404, "Resource not found");
    }

    /** The API gateway's check: the key (header, or subscription-key parameter) must hold the product. */
    private static Res keyed(Req r, String product, Supplier<Res> answer) {
        String key = r.headers.getFirst("Ocp-Apim-Subscription-Key");
        if (key == null) {
            key = r.param("subscription-key");
        }
        if (key == null || key.isBlank()) {
            return error(401, "Access denied due to missing subscription key. Make sure to include subscription key when making requests to an API.");
        }
        if (!Network.get().keyAllows(key.trim(), product)) {
            return error(401, "Access denied due to invalid subscription key. Make sure to provide a valid key for an active subscription.");
        }
        return answer.get();
    }
}
