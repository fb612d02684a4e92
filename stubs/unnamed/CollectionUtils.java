/* Kotlin's collection helpers (kotlin.collections CollectionsKt) under the name the files use. */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return ListUtils.sizeOrDefault(items, defaultSize);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** Kotlin's optimizeReadOnlyList: a read-only copy (empty and one-element lists shared or fixed). */
    public static <T> List<T> toUnmodifiableList(List<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> T first(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    /** first + second, as a new list (Kotlin's Collection.plus(Iterable)). */
    public static java.util.ArrayList concat(Collection first, Iterable second) {
        java.util.ArrayList result = new java.util.ArrayList(first);
        CollectionsKt.addAll(result, second);
        return result;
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
        // The transform and defaults arguments are ignored here, so elements are joined by their
        // plain text form and a defaulted separator is not replaced, unlike Kotlin's joinToString,
        // which applies transform and uses ", " when separator is defaulted.
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", null);
    }
}
