/* Kotlin's shared empty map under the obfuscated name the Transitous requests use for "no tags"; see EmptyMapValue. */
package unnamed;

import java.util.Map;

public final class hi0 {
    public static final Map<Object, Object> d = EmptyMapValue.INSTANCE;
}
