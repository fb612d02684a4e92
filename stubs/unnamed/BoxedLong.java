/* Stand-in for Compose's packed IntOffset/Long helpers: add both halves, compare, box. */
package unnamed;

public final class BoxedLong {
    /** Adds the high halves and the low halves (x and y) separately. */
    public static long add(long a, long b) {
        long high = (long) ((int) (a >> 32) + (int) (b >> 32)) << 32;
        return high | ((int) a + (int) b) & 0xFFFFFFFFL;
    }

    public static boolean equalsLong(long a, long b) {
        return a == b;
    }

    public static Long of(long value) {
        return value;
    }
}
