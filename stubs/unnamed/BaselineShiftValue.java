/* Stand-in for Compose's BaselineShift as the text restorers cast it (ShiftValue is the form they build). */
package unnamed;

public class BaselineShiftValue {
}
