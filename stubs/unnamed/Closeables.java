/* Stand-in for OkHttp's closeQuietly (okhttp3.internal.Util) under the name the files use. */
package unnamed;

import java.io.Closeable;

public abstract class Closeables {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
