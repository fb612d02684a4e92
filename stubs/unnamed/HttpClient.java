/* Stand-in for OkHttp's client under the name the GTFS request uses; see HttpClientConfig. Each of the
   app's clients names itself with one of ChainInterceptor's User-Agent variants: 1 ("LijnCtrl/0.30.0
   (Android)") on the open-data clients (HttpClient), the default one (with a contact URL and Accept:
   application/json) on the Transitous client (iv1). */
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends HttpClientConfig {
    public HttpClient() {
        this(new OkHttpClient.Builder());
    }

    public HttpClient(OkHttpClient.Builder builder) {
        this(builder, (byte) 1);
    }

    protected HttpClient(OkHttpClient.Builder builder, byte userAgentVariant) {
        super(userAgent(builder, userAgentVariant));
    }

    /** Adds the User-Agent interceptor of that variant to builder, replacing an earlier one. */
    public static OkHttpClient.Builder userAgent(OkHttpClient.Builder builder, byte variant) {
        builder.interceptors().removeIf(i -> i instanceof ChainInterceptor);
        builder.interceptors().add(new ChainInterceptor(variant));
        return builder;
    }
}
