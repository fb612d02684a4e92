/* Kotlin's setOf / listOfNotNull over an array, under an obfuscated name (w0, j0). */
package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class bh {
    private bh() {
    }

    public static <T> Set<T> w0(T[] items) {
        return SetsKt.setOf(items);
    }

    public static <T> List<T> j0(T[] items) {
        return ArraysKt.filterNotNull(items);
    }
}
