/* Stand-in for Compose's Offset value class boxed: x's float bits in the high 32 bits, y's in the low
   32; both NaN means unspecified. */
package unnamed;

public class OptionalWrapper {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;
    public final long packedValue;

    public OptionalWrapper(long packedValue) {
        this.packedValue = packedValue;
    }

    public static OptionalWrapper box(long packedValue) {
        return new OptionalWrapper(packedValue);
    }

    public static String format(long packed) {
        if ((packed & 0x7FFFFFFF7FFFFFFFL) == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        return "Offset(" + FloatFormat.format(Float.intBitsToFloat((int) (packed >> 32))) + ", "
                + FloatFormat.format(Float.intBitsToFloat((int) packed)) + ")";
    }

    /** A packed Size (float halves) times a factor. */
    public static long scaleSize(float factor, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * factor;
        float height = Float.intBitsToFloat((int) size) * factor;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OptionalWrapper && ((OptionalWrapper) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return format(packedValue);
    }

    public static OptionalWrapper of(long packedValue) {
        return box(packedValue);
    }
}
