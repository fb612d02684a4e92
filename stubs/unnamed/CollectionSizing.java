/* Kotlin's collectionSizeOrDefault under another name the files use (sizeHint; see ListUtils). */
package unnamed;

public abstract class CollectionSizing {
    public static int sizeHint(Iterable values, int defaultSize) {
        return ListUtils.collectionSizeOrDefault(values, defaultSize);
    }
}
