/* Stand-in for Compose's LazyLayoutItemProvider: item(index, key, composer, changed) composes the
   item at index. LazyItemsWrapper and LazyItemsHolder are other names. */
package unnamed;

public interface LazyItems {
    void item(int index, Object key, Composer composer, int changed);
}
