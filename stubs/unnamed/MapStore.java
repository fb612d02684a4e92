/* Stand-in for a map-backed store of values by key (ValueFactory kind 23). */
package unnamed;

public final class MapStore {
    public final java.util.Map map;

    public MapStore(java.util.Map map) {
        this.map = map;
    }
}
