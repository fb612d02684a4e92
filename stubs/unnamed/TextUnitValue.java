/* Stand-in for Compose's TextUnit value class, boxed: the unit type in the high 32 bits and the
   float's bits in the low 32 (UnitValue is the form the restorers build). */
package unnamed;

public class TextUnitValue {
    public final long packedValue;

    public TextUnitValue(long packedValue) {
        this.packedValue = packedValue;
    }
}
