/* Stand-in for Compose's Shape (nothing is drawn). */
package unnamed;

public class OutlineShape {
}
