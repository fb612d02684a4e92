/* Stand-in for OkHttp's HTTP/2 frame reader (Http2Reader) as its connection's reader loop uses it:
   readFrame(requireSettings, handler) reads one frame, false at the end of the stream. */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface FrameReader extends Closeable {
    boolean readFrame(boolean requireSettings, Object handler) throws IOException;
}
