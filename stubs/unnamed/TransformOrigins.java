/* Stand-in for Compose's TransformOrigin value class: box(packed) boxes the packed pivot fractions. */
package unnamed;

public abstract class TransformOrigins {
    public static Long box(long packed) {
        return packed;
    }
}
