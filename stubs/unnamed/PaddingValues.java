/* Stand-in name for Compose's PaddingValues (see Padding). */
package unnamed;

public interface PaddingValues {
}
