/* Stand-in for Compose's TextUnit packing: the unit type in the high half, the float's bits low. */
package unnamed;

public final class UnitMath {
    public static long pack(float value, long unitType) {
        return unitType | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }
}
