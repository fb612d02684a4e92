/*
 * Helpers under an obfuscated name, as the Transitous requests use them: M reads a response body
 * as text (OkHttp's ResponseBody.string), u closes a resource after an error (see IoUtils). Merged
 * with AndroidX's activity-result contracts: an instance of kind 2 is RequestMultiplePermissions
 * (see ni1).
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.ResponseBody;

public final class g2 {
    public final byte kind;

    public g2(byte kind) {
        this.kind = kind;
    }

    public static String M(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            throw HttpUtil.rethrow(e);
        }
    }

    public static void u(Closeable closeable, Throwable cause) {
        IoUtils.closeFinally(closeable, cause);
    }
}
