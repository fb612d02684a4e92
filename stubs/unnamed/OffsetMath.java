/* Stand-in for Compose's Offset arithmetic on packed longs (x's float bits high, y's low). */
package unnamed;

public final class OffsetMath {
    public static long minus(long a, long b) {
        float x = Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32));
        float y = Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b);
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
