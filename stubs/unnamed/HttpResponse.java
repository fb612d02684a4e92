/*
 * Stand-in for OkHttp's Response (final there) under the name the files use (hd2 in the Transitous
 * requests). The code reads its parts as fields, so they are copied from the real response, or set
 * by ResponseBuilder; toOkHttp makes a real Response of them again.
 */
package unnamed;

import java.io.Closeable;

import okhttp3.Handshake;
import okhttp3.Protocol;

public class HttpResponse implements Closeable {
    public HttpRequest request;
    public Protocol protocol;
    public int code;
    public String message;
    public Handshake handshake;
    public HeaderList headers;
    public ResponsePayload body;
    public HttpResponse networkResponse;
    public HttpResponse cacheResponse;
    public HttpResponse priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;

    /**
     * Unlike OkHttp, whose Response.Builder refuses to build without a request, protocol and
     * message, this leaves every field null or zero.
     */
    public HttpResponse() {
    }

    public HttpResponse(okhttp3.Response real) {
        request = HttpRequest.of(real.request());
        protocol = real.protocol();
        code = real.code();
        message = real.message();
        handshake = real.handshake();
        headers = new HeaderList(real.headers());
        body = real.body() == null ? null : new ResponsePayload(real.body());
        networkResponse = real.networkResponse() == null ? null : new HttpResponse(real.networkResponse());
        cacheResponse = real.cacheResponse() == null ? null : new HttpResponse(real.cacheResponse());
        priorResponse = real.priorResponse() == null ? null : new HttpResponse(real.priorResponse());
        sentRequestAtMillis = real.sentRequestAtMillis();
        receivedResponseAtMillis = real.receivedResponseAtMillis();
    }

    public static String header(HttpResponse response, String name) {
        return response.headers.get(name);
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public ResponseBuilder newBuilder() {
        ResponseBuilder builder = new ResponseBuilder();
        builder.request = request;
        builder.protocol = protocol;
        builder.code = code;
        builder.message = message;
        builder.handshake = handshake;
        builder.headers = headers.newBuilder();
        builder.body = body;
        builder.networkResponse = networkResponse;
        builder.cacheResponse = cacheResponse;
        builder.priorResponse = priorResponse;
        builder.sentRequestAtMillis = sentRequestAtMillis;
        builder.receivedResponseAtMillis = receivedResponseAtMillis;
        return builder;
    }

    public okhttp3.Response toOkHttp() {
        return new okhttp3.Response.Builder().request(request.toOkHttp()).protocol(protocol).code(code)
                .message(message == null ? "" : message).handshake(handshake).headers(headers.real).body(body)
                .networkResponse(networkResponse == null ? null : networkResponse.toOkHttp())
                .cacheResponse(cacheResponse == null ? null : cacheResponse.toOkHttp())
                .priorResponse(priorResponse == null ? null : priorResponse.toOkHttp())
                .sentRequestAtMillis(sentRequestAtMillis).receivedResponseAtMillis(receivedResponseAtMillis).build();
    }

    @Override
    public void close() {
        // A response without a body closes silently here, unlike OkHttp's Response.close, which
        // throws IllegalStateException when the body is null.
        if (body != null) {
            body.close();
        }
    }
}
