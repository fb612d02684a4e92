/* Stand-in for Compose's PaddingValues (four sides, dropped by the stand-in) and the packing of four int
   sides into a long (16 bits each, as insets are handed on). */
package unnamed;

public class Insets {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Insets(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static long of(int left, int top, int right, int bottom, int defaults) {
        return (long) (left & 0xFFFF) << 48 | (long) (top & 0xFFFF) << 32 | (long) (right & 0xFFFF) << 16 | bottom & 0xFFFF;
    }
}
