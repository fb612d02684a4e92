/* Kotlin's shared empty set under an obfuscated name (d). */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class li0 {
    public static final Set<Object> d = Collections.emptySet();

    private li0() {
    }
}
