/* Stand-in for Compose's SaveableStateRegistry restored from its saved map. */
package unnamed;

import java.util.Map;

public class MapRegistry {
    public final Map map;

    public MapRegistry(Map map) {
        this.map = map;
    }
}
