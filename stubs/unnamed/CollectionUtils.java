/* Kotlin's collection helpers (kotlin.collections CollectionsKt) under the name the files use. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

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

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** Kotlin's Iterable.map. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static List mapEach(Iterable items, Function1 transform) {
        ArrayList result = new ArrayList();
        for (Object item : items) result.add(transform.invoke(item));
        return result;
    }

    /** Kotlin's joinToString(separator, prefix, postfix, limit, truncated, transform, defaults). */
    @SuppressWarnings("rawtypes")
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Object transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", null);
    }
}
