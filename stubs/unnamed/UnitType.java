/* Stand-in for Compose's TextUnitType: Unspecified, Sp or Em, packed into the high 32 bits. */
package unnamed;

public class UnitType {
    public final long packed;

    public UnitType(long packed) {
        this.packed = packed;
    }

    public static UnitType of(long packed) {
        return new UnitType(packed);
    }
}
