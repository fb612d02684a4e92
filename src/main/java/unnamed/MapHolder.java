/* Maps a line key of the line filter (kind 2) to a pair of the key and its LineInfo from map
   (null when unknown). */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class MapHolder implements UnaryFunction {
    public final byte kind;
    public Map map;

    public MapHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return new Pair<>(key, map.get(key));
    }
}
