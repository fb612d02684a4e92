/* Two roles under one obfuscated name: Kotlin's Unit (INSTANCE, the value of a call that returns
   nothing) and Compose's TextUnit boxed (of, packed, TYPES, DEFAULT_PACKED). */
package unnamed;

public class UnitValue extends TextUnitValue {
    /** Unspecified: no unit type, NaN. */
    public static final long DEFAULT_PACKED = 0x7FC00000L;
    public static final UnitType[] TYPES = {UnitType.of(0L), UnitType.of(1L << 32), UnitType.of(2L << 32)};
    public static final UnitValue INSTANCE = new UnitValue(DEFAULT_PACKED);
    public final long packed;

    public UnitValue(long packed) {
        super(packed);
        this.packed = packed;
    }

    public static UnitValue of(long packed) {
        return new UnitValue(packed);
    }
}
