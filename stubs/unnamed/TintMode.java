/* Stand-in for a shape style's tint (compared by identity). */
package unnamed;

public class TintMode {
}
