/* Stand-in for OkHttp's HttpUrl.Builder under an obfuscated name: d is parse, a addQueryParameter, b build. See UrlBuilder. */
package unnamed;

import okhttp3.HttpUrl;

public final class lx0 extends UrlBuilder {
    public lx0() {
    }

    public lx0(HttpUrl.Builder real) {
        super(real);
    }

    public lx0 d(mx0 base, String input) {
        parse(base, input);
        return this;
    }

    public lx0 a(String name, String value) {
        addQueryParameter(name, value);
        return this;
    }

    public mx0 b() {
        return new mx0(real.build());
    }
}
