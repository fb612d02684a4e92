/* Stand-in for Compose's TextRange boxed from its packed long (see TextRange). */
package unnamed;

public class RangeValue extends TextRange {
    public static RangeValue of(long packed) {
        RangeValue range = new RangeValue();
        range.packedRange = packed;
        return range;
    }
}
