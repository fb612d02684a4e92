/* Stand-in name (obfuscated) for Kotlin's listOf (I). (The class's other members belong to other roles.) */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public class lj1 {
    @SafeVarargs
    public static <T> List<T> I(T... items) {
        return ArraysKt.asList(items);
    }
}
