/* Stand-in for Compose's Hyphens value class. */
package unnamed;

public class HyphensValue {
    public int value;
}
