/*
 * Serves reads from one multiplexed stream's receive buffer and returns flow-control credit to the
 * connection as bytes are consumed. A read blocks until data, end of stream or an error arrives.
 * Buffer and counter access happens while holding the DataStream's monitor, which wait and
 * notifyAll also use. Close discards any buffered bytes, credits them back to the connection and
 * lets the stream close itself if done.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class ReadableStream implements ByteSource {

    public long limit;

    /**
     * Once set, reads no longer wait and a stream error is no longer reported; leftover bytes
     * still drain, then end of stream is returned.
     */
    public boolean finished;

    public SegmentBuffer incoming;

    /**
     * Holds bytes received but not yet read; read drains it and close discards it.
     */
    public SegmentBuffer buffer;

    public boolean closed;

    public DataStream stream;

    @Override
    public final StreamTimeout timeout() {
        return stream.readTimeout;
    }

    @Override
    public final void close() {
        DataStream current = this.stream;
        long size;
        synchronized (current) {
            closed = true;
            SegmentBuffer readBuffer = this.buffer;
            size = readBuffer.size;
            // Discarded bytes are credited to the connection after the lock is released, and
            // notifyAll wakes any reader blocked in read so it sees closed.
            readBuffer.skip(size);
            current.notifyAll();
        }
        if (size > 0L) {
            DataStream target = this.stream;
            byte[] emptyBytes = HttpUtil.EMPTY_BYTES;
            target.connection.consumed(size);
        }
        this.stream.closeIfDone();
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        try {
            IOException error;
            int retry;
            long read;
            do {
                DataStream current = this.stream;
                synchronized (current) {
                    // The read timeout spans the whole attempt including any wait, and it is
                    // exited on both the normal and the exceptional path.
                    current.readTimeout.enter();
                    try {
                        int errorCode;
                        synchronized (current) {
                            errorCode = current.errorCode;
                        }
                        error = null;
                        if (errorCode != 0 && !this.finished) {
                            error = current.errorException;
                            if (error == null) {
                                int code;
                                synchronized (current) {
                                    code = current.errorCode;
                                }
                                if (code == 0) {
                                    throw null;
                                }
                                error = new StreamResetError(code);
                            }
                        }
                        if (closed) {
                            throw new IOException("stream closed");
                        }
                        SegmentBuffer readBuffer = this.buffer;
                        long available = readBuffer.size;
                        retry = 0;
                        // Buffered data is returned even while an error is pending, so bytes that
                        // arrived before a reset are delivered first.
                        if (available > 0L) {
                            read = readBuffer.read(sink, Math.min(byteCount, available));
                            long unacknowledged = (current.readBytesTotal += read) - current.readBytesAcknowledged;
                            // Send a window update once half of the window has been consumed
                            if (error == null && unacknowledged >= current.connection.localSettings.initialWindowSize() / 2) {
                                current.connection.sendWindowUpdate(unacknowledged, current.id);
                                current.readBytesAcknowledged = current.readBytesTotal;
                            }
                        } else {
                            if (!this.finished && error == null) {
                                try {
                                    // The loop waits and then re-runs every check. Interruption
                                    // restores the thread's flag and surfaces as
                                    // InterruptedIOException.
                                    current.wait();
                                    retry = 1;
                                } catch (InterruptedException interrupted) {
                                    Thread.currentThread().interrupt();
                                    throw new InterruptedIOException();
                                }
                            }
                            read = -1L;
                        }
                    } catch (Throwable thrown) {
                        current.readTimeout.exit();
                        throw thrown;
                    }
                    current.readTimeout.exit();
                }
            } while (retry != 0);
            if (read != -1L) {
                return read;
            }
            // With no data left, a pending error takes priority over end of stream.
            if (error != null) {
                throw error;
            }
            return -1L;
        } catch (Throwable thrown) {
            // This lets checked IOExceptions leave read even though it declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so throwing a checked exception
        // compiles; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
