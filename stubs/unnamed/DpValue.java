/* Stand-in for Compose's Dp value class helpers: compare, toString and boxing. */
package unnamed;

public final class DpValue {
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }

    public static DimensionValue box(float value) {
        return new DimensionValue(value);
    }
}
