/* Stand-in name for Compose's LazyLayoutItemProvider (see LazyItems). */
package unnamed;

public interface LazyItemsWrapper extends LazyItems {
}
