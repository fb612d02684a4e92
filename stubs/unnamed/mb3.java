/* OkHttp's empty byte array under an obfuscated name; see HttpUtil. */
package unnamed;

public final class mb3 {
    public static final byte[] a = HttpUtil.EMPTY_BYTES;
}
