/* Stand-in for Kotlin's collection sizing helpers (kotlin.collections) under the name the files use. */
package unnamed;

import java.util.Collection;

public final class ListUtils {
    private ListUtils() {
    }

    /** The size of a collection, else the default (Kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable values, int defaultSize) {
        return values instanceof Collection ? ((Collection) values).size() : defaultSize;
    }

    public static int capacityFor(Iterable values, int defaultSize) {
        return collectionSizeOrDefault(values, defaultSize);
    }
}
