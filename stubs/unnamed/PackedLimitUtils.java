/* Stand-in for Compose's Constraints accessors on a packed long: the high half holds the
   x range (min in its high 16 bits, max in its low 16), the low half the y range. */
package unnamed;

public final class PackedLimitUtils {
    public static int getHighMin(long packed) {
        return (int) (packed >>> 48);
    }

    public static int getHighMax(long packed) {
        return (int) (packed >>> 32 & 0xFFFF);
    }

    public static int getLowMin(long packed) {
        return (int) (packed >>> 16 & 0xFFFF);
    }

    public static int getLowMax(long packed) {
        return (int) (packed & 0xFFFF);
    }

    public static boolean isEqualTo(long a, long b) {
        return a == b;
    }
}
