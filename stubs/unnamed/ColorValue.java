/* Stand-in for Compose's Color value class boxed: the packed colour (also read as value), and its text
   form. */
package unnamed;

public final class ColorValue {
    public static final int CODE = 0;
    public final long packed;
    public final long value;

    public ColorValue(long packed) {
        this.packed = packed;
        this.value = packed;
    }

    public static String describe(long packed) {
        return "Color(" + Long.toHexString(packed) + ")";
    }

    @Override
    public String toString() {
        return describe(packed);
    }
}
