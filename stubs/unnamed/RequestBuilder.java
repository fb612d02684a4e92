/* Stand-in for OkHttp's Request.Builder under the name the files use, with the URL set as a field; build gives a Request (see HttpRequest). */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.RequestBody;

public final class RequestBuilder {
    public Url url;
    public String method = "GET";
    public HeaderBuilder headers = new HeaderBuilder((byte) 0);
    public RequestBody body;
    public final Map tags = new LinkedHashMap();

    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public Request build() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Request request = new Request();
        request.url = url;
        request.method = method;
        request.headers = headers.build();
        request.body = body;
        request.tags = Collections.unmodifiableMap(new LinkedHashMap(tags));
        return request;
    }
}
