/* Stand-in for Compose's IntOffset equality on packed longs. */
package unnamed;

public final class PackedOffsetUtils {
    public static boolean isEqualTo(long a, long b) {
        return a == b;
    }
}
