/*
 * Wraps a long that packs two float bit patterns: x in the high 32 bits and y in the low 32.
 * Equality and hash compare the whole long, so 0.0 and -0.0 differ.
 */
package unnamed;

public final class DpOffset {
    public long packedValue;

    public static String toDisplayString(long packed) {
        // One reserved packed value prints as "DpOffset.Unspecified". Example: 0x3F800000_40000000
        // decodes to x 1.0 and y 2.0.
        if (packed != 9205357640488583168L) {
            String x = FloatFormat.format(Float.intBitsToFloat((int) (packed >> 32)));
            String y = FloatFormat.format(Float.intBitsToFloat((int) (packed & 4294967295L)));

            return Strings.concat("(", x, ", ", y, ")");
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof DpOffset && packedValue == ((DpOffset) other).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toDisplayString(packedValue);
    }
}
