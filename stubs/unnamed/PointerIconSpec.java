/* Stand-in for Compose's PointerIcon. */
package unnamed;

public interface PointerIconSpec {
}
