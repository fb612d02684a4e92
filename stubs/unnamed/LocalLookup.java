/* Stand-in for Compose's currentValueOf from a node (see LocalAccess: a node reads the default). */
package unnamed;

public final class LocalLookup {
    public static Object currentValueOf(LocalConsumer node, CompositionLocal local) {
        return LocalAccess.currentValueOf(node, local);
    }
}
