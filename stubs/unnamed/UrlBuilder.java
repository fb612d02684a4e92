/*
 * Stand-in for OkHttp's HttpUrl.Builder under the name the GTFS request uses (lx0 in the Transitous
 * requests): holds a real builder. parse reads input as an absolute URL, or against base when one is
 * given, and starts this builder over from the result.
 */
package unnamed;

import okhttp3.HttpUrl;

public class UrlBuilder {
    public HttpUrl.Builder real;

    public UrlBuilder() {
        this(new HttpUrl.Builder());
    }

    public UrlBuilder(HttpUrl.Builder real) {
        this.real = real;
    }

    public UrlBuilder parse(Url base, String input) {
        HttpUrl url = base == null ? HttpUrl.parse(input) : base.real.resolve(input);
        if (url == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        real = url.newBuilder();
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        real.addQueryParameter(name, value);
        return this;
    }

    public Url build() {
        return new Url(real.build());
    }
}
