/* Stand-in name for Compose's rowMeasurePolicy (see Rows). */
package unnamed;

public abstract class RowLayouts extends Rows {
}
