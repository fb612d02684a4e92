/* OkHttp's Protocol constants under the name the cache code uses. */
package unnamed;

import okhttp3.Protocol;

public final class WireProtocol {
    public static final Protocol HTTP_1_1 = Protocol.HTTP_1_1;
}
