/*
 * Kotlin's collection helpers (kotlin.collections CollectionsKt) under an obfuscated name: t0 is
 * joinToString (separator, prefix, postfix, transform and the default mask), C0 take, B0 sortedWith,
 * n0 first, p0 getOrNull, x0 plus, K0 toSet.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class pt {
    private pt() {
    }

    public static String t0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    public static <T> List<T> C0(Iterable<? extends T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> List<T> B0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** first. */
    public static <T> T n0(List<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** getOrNull. */
    public static <T> T p0(List<? extends T> items, int index) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** plus. */
    public static <T> List<T> x0(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    /** toSet. */
    public static <T> java.util.Set<T> K0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
