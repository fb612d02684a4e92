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

    /** kotlinx.coroutines' CoroutineScope(context): a scope over that context. */
    public static DefaultScope toDefaultScope(kotlin.coroutines.CoroutineContext context) {
        return new DefaultScope(context);
    }
}
