/* Stand-in for Compose's TextMotion.Linearity value class. */
package unnamed;

public class LinearityValue {
    public int value;
}
