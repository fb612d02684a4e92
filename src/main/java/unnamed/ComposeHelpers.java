/*
 * Static helpers the app's classes share, merged into one class: null-safe equality and the
 * lateinit check that generated data classes and properties use.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

public class ComposeHelpers {
    protected ComposeHelpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void throwUninitialized(String property) {
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }

    /** Shared empty arrays (as Compose's collections start with). */
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];

    /** Binary search of key in the first size entries of a sorted array: its index, or -(insertion point) - 1. */
    public static int binarySearchLongs(long[] array, int size, long key) {
        return java.util.Arrays.binarySearch(array, 0, size, key);
    }
}
