/*
 * Stand-in for OkHttp's Exchange under the name the files use: one request/response on a
 * connection, through its codec. A failure of the codec marks the exchange and goes to the finder.
 */
package unnamed;

import java.io.IOException;

public final class CallExchange {
    public HttpCall call;
    public ExchangeLocator finder;
    public StreamCodec codec;
    public PooledConnection connection;
    public boolean hasFailure;

    public void trackFailure(IOException e) {
        hasFailure = true;
        finder.trackFailure(e);
    }

    public ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            return codec.readResponseHeaders(expectContinue);
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    public ResponsePayload openResponseBody(HttpResponse response) throws IOException {
        try {
            return codec.openResponseBody(response);
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }
}
