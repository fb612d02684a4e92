/*
 * Stand-in for OkHttp's Http2Stream under the name the files use: the state its readable side
 * reads under the stream's monitor (error code, 0 for none, and error, byte counts for flow
 * control, read timeout, connection). Closing a finished stream is the real engine's work.
 */
package unnamed;

import java.io.IOException;

public abstract class DataStream {
    public final int id;
    public final ConnectionHandle connection;
    public final StreamTimeout readTimeout = new StreamTimeout();
    public int errorCode;
    public IOException errorException;
    public long readBytesTotal;
    public long readBytesAcknowledged;

    protected DataStream(int id, ConnectionHandle connection) {
        this.id = id;
        this.connection = connection;
    }

    public abstract void closeIfDone();
}
