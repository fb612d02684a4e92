/*
 * Stand-in for OkHttp's internal Util under the name the files use, handing on to the real one:
 * the empty byte array and body, closeQuietly and the IP-literal check. stripBody and isEndToEnd are
 * the cache code's response helpers (ErrorFormatter's stripBody/isEndToEnd in ChainInterceptor),
 * rethrow lets the stand-ins pass checked I/O errors on undeclared, as Kotlin code does.
 */
package unnamed;

import java.io.Closeable;
import java.util.Set;

import okhttp3.internal.Util;

public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = Util.EMPTY_BYTE_ARRAY;
    public static final ResponsePayload EMPTY_BODY = new ResponsePayload(Util.EMPTY_RESPONSE);
    public static final IpAddressCheck IP_ADDRESS_PATTERN = new IpAddressCheck();

    /** Headers that apply to one connection only (RFC 7230 6.1, RFC 2616 13.5.1). */
    private static final Set<String> HOP_BY_HOP = Set.of("connection", "keep-alive", "proxy-authenticate",
            "proxy-authorization", "te", "trailers", "transfer-encoding", "upgrade");

    private HttpUtil() {
    }

    /** Whether a host string is an IP literal, as the real Util decides it. */
    public static final class IpAddressCheck {
        public boolean matches(String host) {
            return Util.canParseAsIpAddress(host);
        }
    }

    public static void closeQuietly(Closeable closeable) {
        Util.closeQuietly(closeable);
    }

    /** The response without its body (null stays null). */
    public static HttpResponse stripBody(HttpResponse response) {
        if (response == null || response.body == null) {
            return response;
        }
        ResponseBuilder builder = response.newBuilder();
        builder.body = null;
        return builder.build();
    }

    public static boolean isEndToEnd(String name) {
        return !HOP_BY_HOP.contains(name.toLowerCase(java.util.Locale.ROOT));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
