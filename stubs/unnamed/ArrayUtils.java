/* Kotlin's array and collection helpers (ArraysKt, CollectionsKt, MathKt) under the name the files use. */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> asList(T[] items) {
        return ArraysKt.asList(items);
    }

    public static <T> List<T> listOf(T item) {
        return CollectionsKt.listOf(item);
    }

    public static <T> List<T> filterNotNull(T[] items) {
        return ArraysKt.filterNotNull(items);
    }

    public static int roundValue(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
