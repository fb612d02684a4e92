/* Stand-in for Kotlin's collection sizing and list helpers (kotlin.collections) under the name the files use. */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public class ListUtils {
    private ListUtils() {
    }

    /** The size of a collection, else the default (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable values, int defaultSize) {
        return values instanceof Collection ? ((Collection) values).size() : defaultSize;
    }

    public static int capacityFor(Iterable values, int defaultSize) {
        return collectionSizeOrDefault(values, defaultSize);
    }

    public static boolean contains(Iterable values, Object element) {
        return CollectionsKt.contains(values, element);
    }

    public static Object firstOf(List values) {
        return CollectionsKt.first(values);
    }

    public static List copyOf(Iterable values) {
        return CollectionsKt.toList(values);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... values) {
        return ArraysKt.asList(values);
    }

    public static java.util.List newMutableList(Object[] elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
