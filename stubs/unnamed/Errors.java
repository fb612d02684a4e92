/* OkHttp's "throw IOException(message)" under the name the files use (thrown undeclared, as Kotlin does). */
package unnamed;

import java.io.IOException;

public final class Errors {
    public static void raiseIo(String message) {
        throw HttpUtil.rethrow(new IOException(message));
    }
}
