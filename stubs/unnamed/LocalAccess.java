/* Stand-in for Compose's currentValueOf(local) from a modifier node: the stand-in attaches no nodes to a
   composition, so a node reads the local's default. */
package unnamed;

public final class LocalAccess {
    public static Object currentValueOf(Object node, CompositionLocal local) {
        return local.defaultValue();
    }
}
