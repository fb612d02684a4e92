/* Kotlin's MapBuilder (buildMap's receiver) under an obfuscated name: an insertion-ordered map; b
   is build, which hands the same map on. */
package unnamed;

import java.util.LinkedHashMap;

public final class si1 extends LinkedHashMap<Object, Object> {
    public si1 b() {
        return this;
    }
}
