/*
 * I/O helpers as the GTFS request uses them: closeFinally closes a resource and, when an error is
 * already on its way out, keeps a failure to close as suppressed (Kotlin's closeFinally); readBytes
 * reads a response body whole and fails when it is longer than the limit.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause == null) {
                throw HttpUtil.rethrow(e);
            }
            cause.addSuppressed(e);
        }
    }

    public static byte[] readBytes(ResponseBody body, long maxBytes) {
        try {
            BufferedSource source = body.source();
            if (source.request(maxBytes + 1)) {
                throw new IOException("response body is longer than " + maxBytes + " bytes");
            }
            return source.readByteArray();
        } catch (IOException e) {
            throw HttpUtil.rethrow(e);
        }
    }
}
