/* Kotlin's listOf (I, q) and throwIndexOverflow (U) under an obfuscated name. */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class lj1 {
    @SafeVarargs
    public static <T> List<T> I(T... items) {
        return ArraysKt.asList(items);
    }

    @SafeVarargs
    public static <T> List<T> q(T... items) {
        return I(items);
    }

    public static void U() {
        CollectionsKt.throwIndexOverflow();
    }
}
