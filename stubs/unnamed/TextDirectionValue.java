/* Stand-in for Compose's TextDirection value class (BreakValue is the form the restorer builds). */
package unnamed;

public class TextDirectionValue {
    public int value;
}
