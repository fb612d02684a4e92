/* Stand-in for Compose's Size value class: width's float bits high, height's low. */
package unnamed;

public class SizeValue {
    public final long packed;

    public SizeValue(long packed) {
        this.packed = packed;
    }

    public static SizeValue box(long packed) {
        return new SizeValue(packed);
    }

    public static float minDimension(long packed) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (packed >> 32))), Math.abs(Float.intBitsToFloat((int) packed)));
    }
}
