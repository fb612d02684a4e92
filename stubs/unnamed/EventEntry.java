/* Stand-in for Compose's LazyListInterval: key (a function of the index, or null), contentType (a
   function of the index) and item content (scope, index, composer, changed). */
package unnamed;

public final class EventEntry {
    public final Object key;
    public final Object type;
    public final Object item;

    public EventEntry(Object key, Object type, Object item) {
        this.key = key;
        this.type = type;
        this.item = item;
    }
}
