/* Stand-in for Compose's dp helpers: Dimensions.of boxes a dp value. */
package unnamed;

public final class Dimensions {
    public static DimensionValue of(float value) {
        return new DimensionValue(value);
    }

    /** Kept for the call sites; the stand-in has no defaults to set up. */
    public static void initDefaults() {
    }
}
