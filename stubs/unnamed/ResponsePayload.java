/* Stand-in for OkHttp's ResponseBody under the name the interceptors use (cb2 in the Transitous requests): a real ResponseBody handing on to the one it holds. */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public class ResponsePayload extends ResponseBody {
    public final ResponseBody real;

    public ResponsePayload(ResponseBody real) {
        this.real = real;
    }

    @Override
    public MediaType contentType() {
        return real.contentType();
    }

    @Override
    public long contentLength() {
        return real.contentLength();
    }

    @Override
    public BufferedSource source() {
        return real.source();
    }

    @Override
    public void close() {
        real.close();
    }
}
