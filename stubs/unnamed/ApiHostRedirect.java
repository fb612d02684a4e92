/*
 * The one host setting of the build: the system property lijnctrl.apiHost, a base URL such as
 * http://127.0.0.1:PORT, read each time the app builds an OkHttp client (HttpClientConfig). When it
 * is set, the client gets this interceptor, which sends requests for the API hosts (api.delijn.be,
 * api.transitous.org) to that base, keeping path and query (after the base's own path, if any).
 * Unset, requests go where the code says.
 */
package unnamed;

import java.io.IOException;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiHostRedirect implements Interceptor {
    public static final String PROPERTY = "lijnctrl.apiHost";

    public static final Set<String> API_HOSTS = Set.of("api.delijn.be", "api.transitous.org");

    public final HttpUrl base;

    public ApiHostRedirect(HttpUrl base) {
        this.base = base;
    }

    /** Adds the redirect for the current setting to builder (replacing an earlier one) when set. */
    public static OkHttpClient.Builder install(OkHttpClient.Builder builder) {
        builder.interceptors().removeIf(i -> i instanceof ApiHostRedirect);
        String value = System.getProperty(PROPERTY);
        if (value != null && !value.isBlank()) {
            builder.interceptors().add(0, new ApiHostRedirect(HttpUrl.get(value.trim())));
        }
        return builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (!API_HOSTS.contains(url.host())) {
            return chain.proceed(request);
        }
        HttpUrl.Builder target = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port());
        String prefix = base.encodedPath();
        if (prefix.length() > 1) {
            target.encodedPath(prefix.replaceAll("/+$", "") + url.encodedPath());
        }
        return chain.proceed(request.newBuilder().url(target.build()).build());
    }
}
