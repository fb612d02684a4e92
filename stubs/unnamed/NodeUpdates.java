/* Stand-in name for Compose's Updater: set and finishKey (see NodeUpdater). */
package unnamed;

public abstract class NodeUpdates extends NodeUpdater {
    public static void finishKey(Composer composer) {
    }
}
