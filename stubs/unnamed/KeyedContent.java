/* Stand-in for Compose's SaveableStateHolder.SaveableStateProvider: render(key, composer, changed). */
package unnamed;

public interface KeyedContent {
    void render(Object key, Composer composer, int changed);
}
