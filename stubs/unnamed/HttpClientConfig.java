/*
 * Stand-in for OkHttp's client under the names the files use (HttpClientConfig in a call's
 * internals, HttpClient for the GTFS client, iv1 for the Transitous client): a real OkHttpClient,
 * built the app's way. Building one reads the host setting (ApiHostRedirect), and pingInterval holds
 * the ping interval in milliseconds where the exchange code reads it as a field.
 */
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClientConfig extends OkHttpClient {
    public final int pingInterval;

    public HttpClientConfig() {
        this(new OkHttpClient.Builder());
    }

    public HttpClientConfig(OkHttpClient.Builder builder) {
        super(ApiHostRedirect.install(builder));
        pingInterval = pingIntervalMillis();
    }
}
