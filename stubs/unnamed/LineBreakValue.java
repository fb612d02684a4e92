/* Stand-in for Compose's LineBreak value class (packed strategy, strictness, word break). */
package unnamed;

public class LineBreakValue {
    public int value;
}
