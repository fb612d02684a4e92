/* Kotlin's collectionSizeOrDefault under an obfuscated name (Y). */
package unnamed;

public final class qt {
    private qt() {
    }

    public static int Y(Iterable<?> items, int defaultSize) {
        return ListUtils.sizeOrDefault(items, defaultSize);
    }
}
