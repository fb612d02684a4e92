/* Stand-in name for Compose's ImageVector (see VectorIcon). */
package unnamed;

public interface IconImage {
}
