/* Null-safe equality under another name the files use (valuesEqual, areEqual): see ComposeHelpers. */
package unnamed;

public final class StructureEncoder extends ComposeHelpers {
    public static boolean valuesEqual(Object a, Object b) {
        return areEqual(a, b);
    }
}
