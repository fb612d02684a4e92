/* Stand-in for Compose's requireLayoutNode: the stand-in attaches no nodes to layouts, so a node gets a
   layout of density 1. */
package unnamed;

public final class NodeLocator {
    public static LayoutInfo requireLayoutNode(Object node) {
        return new LayoutInfo();
    }
}
