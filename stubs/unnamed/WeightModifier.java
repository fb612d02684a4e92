/* Stand-in for Compose's layout weight modifier (RowScope/ColumnScope.weight); nothing is laid
   out, so it acts as an empty modifier. */
package unnamed;

public final class WeightModifier extends UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
