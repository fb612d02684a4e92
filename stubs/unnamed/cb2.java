/* Stand-in for OkHttp's ResponseBody under an obfuscated name; see ResponsePayload. */
package unnamed;

import okhttp3.ResponseBody;

public final class cb2 extends ResponsePayload {
    public cb2(ResponseBody real) {
        super(real);
    }
}
