/* Stand-in for Compose's IntSize/Size conversions on packed longs. */
package unnamed;

public final class SizeConversions {
    /** Size (float halves) to IntSize (rounded int halves). */
    public static long toIntSize(long size) {
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) size));
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }

    /** IntSize (int halves) to Size (float halves). */
    public static long toSize(long intSize) {
        return (long) Float.floatToRawIntBits((int) (intSize >> 32)) << 32
                | Float.floatToRawIntBits((int) intSize) & 0xFFFFFFFFL;
    }
}
