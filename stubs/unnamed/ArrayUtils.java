/* Stand-in for Kotlin's array helpers (kotlin.collections ArraysKt) under the name the files use. */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] values) {
        return ArraysKt.asList(values);
    }

    public static List filterNotNull(Object[] values) {
        return ArraysKt.filterNotNull(values);
    }
}
