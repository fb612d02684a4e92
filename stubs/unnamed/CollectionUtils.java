/* Stand-in for Kotlin's collection operators (kotlin.collections CollectionsKt) under the name the files use. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** first + second, as a new list (Kotlin's Collection.plus(Iterable)). */
    public static ArrayList concat(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
    }

    public static Set toSet(Iterable values) {
        return CollectionsKt.toSet(values);
    }
}
