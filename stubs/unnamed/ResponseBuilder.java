/* Stand-in for OkHttp's Response.Builder under the name the interceptors use, with its parts set as fields; build gives an HttpResponse. */
package unnamed;

import okhttp3.Handshake;
import okhttp3.Protocol;

/**
 * Unlike OkHttp's builder, whose networkResponse and cacheResponse setters run
 * checkSupportResponse on their argument, these parts are plain fields that build never checks,
 * and a missing request, protocol, code or message gives one combined message instead of OkHttp's
 * message naming the one missing part.
 */
public final class ResponseBuilder {
    public HttpRequest request;
    public Protocol protocol;
    public int code = -1;
    public String message;
    public Handshake handshake;
    public HeaderBuilder headers = new HeaderBuilder((byte) 0);
    public ResponsePayload body;
    public HttpResponse networkResponse;
    public HttpResponse cacheResponse;
    public HttpResponse priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    /** Rejects a response that carries a body or responses of its own where only its head may go. */
    public static void checkSupportResponse(HttpResponse response, String name) {
        if (response != null && (response.body != null || response.networkResponse != null
                || response.cacheResponse != null || response.priorResponse != null)) {
            throw new IllegalArgumentException(name + " must be a bare response head");
        }
    }

    public ResponseBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public HttpResponse build() {
        if (code < 0 || request == null || protocol == null || message == null) {
            throw new IllegalStateException("response needs request, protocol, code and message (code " + code + ")");
        }
        HttpResponse response = new HttpResponse();
        response.request = request;
        response.protocol = protocol;
        response.code = code;
        response.message = message;
        response.handshake = handshake;
        response.headers = headers.build();
        response.body = body;
        response.networkResponse = networkResponse;
        response.cacheResponse = cacheResponse;
        response.priorResponse = priorResponse;
        response.sentRequestAtMillis = sentRequestAtMillis;
        response.receivedResponseAtMillis = receivedResponseAtMillis;
        return response;
    }
}
