/* Stand-in for Kotlin's MutableCollection.addAll(Iterable) (kotlin.collections) under the name the files use. */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class CollectionAppender {
    private CollectionAppender() {
    }

    public static boolean addAll(Collection target, Iterable values) {
        return CollectionsKt.addAll(target, values);
    }
}
