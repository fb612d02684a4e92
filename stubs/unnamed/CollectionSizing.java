/* Kotlin's collectionSizeOrDefault (sizeHint; see ListUtils) and mapCapacity under another name the files use. */
package unnamed;

public abstract class CollectionSizing {
    public static int sizeHint(Iterable values, int defaultSize) {
        return ListUtils.collectionSizeOrDefault(values, defaultSize);
    }

    /** Kotlin's mapCapacity: a hash map capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }
}
