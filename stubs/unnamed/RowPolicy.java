/* Stand-in name for Compose's MeasurePolicy (see LayoutPolicy). */
package unnamed;

public interface RowPolicy {
}
