/* Stand-in for Compose's rowMeasurePolicy(arrangement, alignment, composer, changed). */
package unnamed;

public class Rows {
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.ROW;
    }
}
