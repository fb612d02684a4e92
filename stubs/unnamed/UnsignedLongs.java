/* Kotlin's ULong equality (as the packed colour compares). */
package unnamed;

public final class UnsignedLongs {
    public static boolean valuesEqual(long a, long b) {
        return a == b;
    }
}
