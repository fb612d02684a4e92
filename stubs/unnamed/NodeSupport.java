/* Stand-in for Compose's node invalidation and snapshot helpers: nothing is laid out or drawn and no
   snapshots are kept, so invalidating does nothing and there is no current snapshot. */
package unnamed;

public final class NodeSupport {
    public static void invalidateNode(UiNode node) {
    }

    public static StateSnapshot currentSnapshot() {
        return null;
    }

    public static StateSnapshot enterSnapshot(StateSnapshot snapshot) {
        return null;
    }

    public static void leaveSnapshot(StateSnapshot snapshot, StateSnapshot previous, Object observer) {
    }
}
