/* The unspecified 2-D vector (both NaN). */
package unnamed;

public final class FloatPoints {
    public static final FloatPoint UNSPECIFIED = new FloatPoint(Float.NaN, Float.NaN);
}
