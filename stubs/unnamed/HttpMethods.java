/* Stand-in for OkHttp's HttpMethod under the name the files use, handing on to the real one. */
package unnamed;

import okhttp3.internal.http.HttpMethod;

public final class HttpMethods {
    public static boolean permitsRequestBody(String method) {
        return HttpMethod.permitsRequestBody(method);
    }
}
