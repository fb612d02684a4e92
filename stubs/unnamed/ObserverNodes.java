/* Stand-in for Compose's observeReads: runs the block now (the stand-in keeps no read observation). */
package unnamed;

public final class ObserverNodes {
    public static void observeReads(Object node, Factory block) {
        block.invoke();
    }
}
