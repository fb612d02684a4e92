/* Stand-in for OkHttp's client under the obfuscated name the Transitous requests use; see HttpClientConfig
   and HttpClient (this one sends ChainInterceptor's default User-Agent variant). */
package unnamed;

import okhttp3.OkHttpClient;

public final class iv1 extends HttpClient {
    public iv1() {
        this(new OkHttpClient.Builder());
    }

    public iv1(OkHttpClient.Builder builder) {
        super(builder, (byte) 4);
    }
}
