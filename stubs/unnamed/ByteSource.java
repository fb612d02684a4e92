/*
 * Stand-in for okio's Source under the name the HTTP/2 stream uses, reading into the stand-in
 * buffer. It is a real okio.Source too: the real read hands the real buffer over as a SegmentBuffer.
 */
package unnamed;

import okio.Buffer;
import okio.Source;

public interface ByteSource extends Source {
    long read(SegmentBuffer sink, long byteCount);

    @Override
    StreamTimeout timeout();

    @Override
    void close();

    @Override
    default long read(Buffer sink, long byteCount) {
        return read(new SegmentBuffer(sink), byteCount);
    }
}
