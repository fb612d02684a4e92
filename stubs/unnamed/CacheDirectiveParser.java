/* Stand-in for OkHttp's CacheControl.parse: reads the Cache-Control directives of headers with the real parser. */
package unnamed;

import okhttp3.CacheControl;

public final class CacheDirectiveParser {
    public static CacheDirectives parse(HeaderList headers) {
        return new CacheDirectives(CacheControl.parse(headers.real));
    }
}
