/* Stand-in name (obfuscated) for Compose's columnMeasurePolicy (see Columns). */
package unnamed;

public abstract class ku {
    public static LayoutPolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
