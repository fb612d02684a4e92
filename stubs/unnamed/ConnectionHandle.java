/*
 * Stand-in for OkHttp's Http2Connection under the name the files use: what a stream's readable
 * side reports to it (bytes consumed, window updates) and its local settings; close ends it with
 * connection and stream error codes. Frames and sockets are the real engine's work.
 */
package unnamed;

import java.io.IOException;

public abstract class ConnectionHandle {
    public final Settings localSettings = new Settings(new okhttp3.internal.http2.Settings());

    public abstract void consumed(long byteCount);

    public abstract void sendWindowUpdate(long byteCount, int streamId);

    public abstract void close(int connectionCode, int streamCode, IOException cause);

    /** OkHttp's HTTP/2 settings, with the getter name the stream code calls. */
    public static final class Settings {
        public final okhttp3.internal.http2.Settings real;

        public Settings(okhttp3.internal.http2.Settings real) {
            this.real = real;
        }

        public int initialWindowSize() {
            return real.getInitialWindowSize();
        }
    }
}
