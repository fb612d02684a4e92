/* Kotlin's Int.hashCode() under the name the files use. */
package unnamed;

public final class IntHashes {
    private IntHashes() {
    }

    public static int hashOf(int value) {
        return Integer.hashCode(value);
    }
}
