/* Stand-in for Compose's Offset boxed (see OptionalWrapper). */
package unnamed;

public class OffsetValue extends OptionalWrapper {
    public OffsetValue(long packed) {
        super(packed);
    }

    public static OffsetValue box(long packed) {
        return new OffsetValue(packed);
    }
}
