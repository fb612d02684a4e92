/* Stand-in for OkHttp's client under the obfuscated name the Transitous requests use; see HttpClientConfig. */
package unnamed;

import okhttp3.OkHttpClient;

public final class iv1 extends HttpClient {
    public iv1() {
    }

    public iv1(OkHttpClient.Builder builder) {
        super(builder);
    }
}
