/* Stand-in name for Compose's Shape (see ShapeSpec). */
package unnamed;

public interface SizeSpec {
}
