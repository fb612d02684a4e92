/* Stand-in for OkHttp's Response under an obfuscated name: g is the status, j the body, c isSuccessful. See HttpResponse. */
package unnamed;

public final class hd2 extends HttpResponse {
    public final int g;
    public final cb2 j;

    public hd2(okhttp3.Response real) {
        super(real);
        g = code;
        j = real.body() == null ? null : new cb2(real.body());
        body = j;
    }

    public boolean c() {
        return isSuccessful();
    }
}
