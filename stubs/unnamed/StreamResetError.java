/* Stand-in for OkHttp's StreamResetException (final there): the peer reset the HTTP/2 stream with this error code. */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;

public final class StreamResetError extends IOException {
    public final int code;
    public final ErrorCode errorCode;

    public StreamResetError(int code) {
        super("stream was reset: " + code);
        this.code = code;
        this.errorCode = ErrorCode.Companion.fromHttp2(code);
    }
}
