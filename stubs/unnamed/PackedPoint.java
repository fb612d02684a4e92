/* Stand-in for Compose's Offset boxed under another name (see OptionalWrapper); packed is the same
   long. */
package unnamed;

public class PackedPoint extends OptionalWrapper {
    public final long packed;

    public PackedPoint(long packed) {
        super(packed);
        this.packed = packed;
    }

    public static PackedPoint of(long packed) {
        return new PackedPoint(packed);
    }
}
