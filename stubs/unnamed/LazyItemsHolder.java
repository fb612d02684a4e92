/* Stand-in name for Compose's LazyLayoutItemProvider (see LazyItems). */
package unnamed;

public interface LazyItemsHolder extends LazyItems {
}
