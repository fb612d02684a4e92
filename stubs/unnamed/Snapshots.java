/* Stand-in for Compose's Snapshot helpers as nodes use them: the stand-in composer keeps no snapshots,
   so there is no current one to leave and nothing to restore. */
package unnamed;

public class Snapshots {
    public static StateSnapshot currentThreadSnapshot() {
        return null;
    }

    public static StateSnapshot makeCurrentNonObservable(StateSnapshot snapshot) {
        return null;
    }

    public static void restoreNonObservable(StateSnapshot snapshot, StateSnapshot previous, Object observer) {
    }
}
