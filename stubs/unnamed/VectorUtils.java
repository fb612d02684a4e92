/* Stand-in for Compose's AnimationVector copy. */
package unnamed;

public final class VectorUtils {
    public static Object copy(Object vector) {
        if (vector instanceof FloatPoint) {
            return new FloatPoint(((FloatPoint) vector).x, ((FloatPoint) vector).y);
        }
        if (vector instanceof float[]) {
            return ((float[]) vector).clone();
        }
        // Any other object is returned itself, not copied.
        return vector;
    }
}
