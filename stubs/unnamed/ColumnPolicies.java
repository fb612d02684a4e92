/* Stand-in name for Compose's columnMeasurePolicy (see Columns). */
package unnamed;

public abstract class ColumnPolicies extends Columns {
}
