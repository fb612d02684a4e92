/* Stand-in for OkHttp's client under the name the GTFS request uses; see HttpClientConfig. */
package unnamed;

import okhttp3.OkHttpClient;

public class HttpClient extends HttpClientConfig {
    public HttpClient() {
    }

    public HttpClient(OkHttpClient.Builder builder) {
        super(builder);
    }
}
