/* Stand-in for OkHttp's ExchangeCodec under the name the files use: writes a request and reads a response on its connection (the role; the real engine has the codecs). */
package unnamed;

import java.io.IOException;

public interface StreamCodec {
    PooledConnection connection();

    void writeRequestHeaders(HttpRequest request) throws IOException;

    void finishRequest() throws IOException;

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    ResponsePayload openResponseBody(HttpResponse response) throws IOException;
}
