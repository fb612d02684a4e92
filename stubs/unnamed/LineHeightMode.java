/* Stand-in for Compose's LineHeightStyle.Mode value class. */
package unnamed;

public class LineHeightMode {
    public int value;
}
