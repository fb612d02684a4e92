/* Stand-in name (obfuscated) for Compose's Color: a boxed colour (a is the packed value, a(packed) boxes
   one) and the colour constants (f Transparent, c White); c(alpha, color) is copy(alpha). */
package unnamed;

public class wt {
    public static final long f = 0L;
    public static final long c = 0xFFFFFFFFL << 32;

    public final long a;

    public wt(long packed) {
        this.a = packed;
    }

    public static wt a(long packed) {
        return new wt(packed);
    }

    public static long c(float alpha, long color) {
        return ColorOps.withAlpha(alpha, color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wt && ((wt) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
