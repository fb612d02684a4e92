/* Stand-in for Compose's BaselineShift: a fraction of the font size. */
package unnamed;

public class ShiftValue extends BaselineShiftValue {
    public float amount;
}
