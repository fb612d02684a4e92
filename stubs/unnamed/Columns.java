/* Stand-in for Compose's columnMeasurePolicy(arrangement, alignment, composer, changed). */
package unnamed;

public class Columns {
    public static LayoutPolicy measurePolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return LayoutPolicy.COLUMN;
    }
}
