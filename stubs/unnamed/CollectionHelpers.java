/* Kotlin's collection helpers (CollectionsKt) under the name the files use. */
package unnamed;

import java.util.List;

public final class CollectionHelpers {
    public static Object first(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static boolean addAll(java.util.Collection collection, Object[] items) {
        return kotlin.collections.CollectionsKt.addAll(collection, items);
    }
}
