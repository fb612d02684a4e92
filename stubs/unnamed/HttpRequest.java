/*
 * Stand-in for OkHttp's Request under the name the interceptors use (Request in the GTFS request,
 * zh in the Transitous requests). The code reads and sets its parts as fields, which the real class
 * doesn't allow, so it keeps them here and builds the real Request (toOkHttp) when a call runs.
 */
package unnamed;

import java.util.Map;

import okhttp3.RequestBody;

public class HttpRequest {
    public Url url;
    public String method = "GET";
    public HeaderList headers = new HeaderList(new String[0]);
    public RequestBody body;
    public Map tags = Map.of();
    /** Parsed Cache-Control, filled on first use. */
    public CacheDirectives cacheControl;

    public static HttpRequest of(okhttp3.Request real) {
        HttpRequest request = new HttpRequest();
        request.url = new Url(real.url());
        request.method = real.method();
        request.headers = new HeaderList(real.headers());
        request.body = real.body();
        return request;
    }

    public RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder();
        builder.url = url;
        builder.method = method;
        builder.headers = headers.newBuilder();
        builder.body = body;
        builder.tags.putAll(tags);
        return builder;
    }

    @SuppressWarnings("unchecked")
    public okhttp3.Request toOkHttp() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.real).headers(headers.real).method(method, body);
        for (Object entry : tags.entrySet()) {
            Map.Entry tag = (Map.Entry) entry;
            builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }
}
