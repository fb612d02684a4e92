/* Stand-in for OkHttp's CacheControl under the name the cache code uses, holding the real one; UNSET marks an absent number. */
package unnamed;

import okhttp3.CacheControl;

public final class CacheDirectives {
    public static final int UNSET = -1;

    public final CacheControl real;
    public final boolean onlyIfCached;

    public CacheDirectives(CacheControl real) {
        this.real = real;
        this.onlyIfCached = real.onlyIfCached();
    }
}
