/* Stand-in for Compose's TextAlign value class (AlignValue is the form the restorer builds). */
package unnamed;

public class TextAlignment {
    public int value;
}
