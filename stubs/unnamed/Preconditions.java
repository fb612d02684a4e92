/* Stand-in for Kotlin's require/check failures (kotlin.PreconditionsKt) under the name the files use. */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    /** A failed require. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check. */
    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
