/* Kotlin's collection helpers (CollectionsKt) under another name the files use. */
package unnamed;

import java.util.List;

public class ListUtils {
    public static List newMutableList(Object[] elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }
}
