/* Stand-in name (obfuscated) for Compose's rowMeasurePolicy (see Rows). */
package unnamed;

public abstract class tf2 {
    public static LayoutPolicy a(Object arrangement, Object alignment, Composer composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }
}
