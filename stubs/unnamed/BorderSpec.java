/* Stand-in for Compose's BorderStroke. */
package unnamed;

public class BorderSpec {
}
