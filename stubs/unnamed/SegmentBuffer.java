/* Stand-in for okio's Buffer (final there) with the size field the HTTP/2 stream reads: holds the real buffer and keeps size in step with it. */
package unnamed;

import java.io.IOException;

import okio.Buffer;

public final class SegmentBuffer {
    public final Buffer real;
    public long size;

    public SegmentBuffer() {
        this(new Buffer());
    }

    public SegmentBuffer(Buffer real) {
        this.real = real;
        this.size = real.size();
    }

    public void skip(long byteCount) {
        try {
            real.skip(byteCount);
        } catch (IOException e) {
            throw HttpUtil.rethrow(e);
        } finally {
            size = real.size();
        }
    }

    public long read(SegmentBuffer sink, long byteCount) {
        long read = real.read(sink.real, byteCount);
        size = real.size();
        sink.size = sink.real.size();
        return read;
    }
}
