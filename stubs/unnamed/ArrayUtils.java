/* Kotlin's array and collection helpers (ArraysKt, CollectionsKt, MathKt) under the name the files use. */
package unnamed;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] values) {
        return kotlin.collections.ArraysKt.asList(values);
    }

    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static int roundValue(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static List filterNotNull(Object[] values) {
        return kotlin.collections.ArraysKt.filterNotNull(values);
    }
}
