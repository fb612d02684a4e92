/* Stand-in for OkHttp's HttpUrl (final there) under the name the GTFS request uses (mx0 in the Transitous requests): holds the real one. */
package unnamed;

import okhttp3.HttpUrl;

public class Url {
    public final HttpUrl real;

    public Url(HttpUrl real) {
        this.real = real;
    }

    public UrlBuilder newBuilder() {
        return new UrlBuilder(real.newBuilder());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
