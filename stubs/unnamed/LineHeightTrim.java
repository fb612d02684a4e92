/* Stand-in for Compose's LineHeightStyle.Trim value class. */
package unnamed;

public class LineHeightTrim {
    public int value;
}
