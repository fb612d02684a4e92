/*
 * Stand-in for OkHttp's Request under an obfuscated name, as the Transitous requests fill it: b the
 * URL, c_2 the method, d the headers, e the tags. The byte picks the merged variant; the request (4)
 * is the only one used. See HttpRequest.
 */
package unnamed;

import java.util.Map;

public final class zh extends HttpRequest {
    public final byte kind;
    public mx0 b;
    public String c_2;
    public nv0 d;
    public Map e;

    public zh(byte kind) {
        this.kind = kind;
    }

    @Override
    public okhttp3.Request toOkHttp() {
        url = b;
        method = c_2;
        headers = d;
        tags = e;
        return super.toOkHttp();
    }
}
