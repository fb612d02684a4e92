/* Stand-in for Compose's Color helpers on packed sRGB colours (ARGB in the high 32 bits); 16 is the
   unspecified colour. */
package unnamed;

public final class ColorOps {
    public static final long unspecified = 16L;

    public static float alpha(long color) {
        return (color >>> 56 & 0xFF) / 255.0F;
    }

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        return a << 56 | color & 0x00FFFFFFFFFFFFFFL;
    }
}
