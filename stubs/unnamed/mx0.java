/* Stand-in for OkHttp's HttpUrl under an obfuscated name: f is newBuilder. See Url. */
package unnamed;

import okhttp3.HttpUrl;

public final class mx0 extends Url {
    public mx0(HttpUrl real) {
        super(real);
    }

    public lx0 f() {
        return new lx0(real.newBuilder());
    }
}
