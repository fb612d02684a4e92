/*
 * Stand-in for Compose's Snapshot.makeCurrentNonObservable steps (current snapshot, make current,
 * restore). The Compose stand-in has no snapshot system (decision 3): state writes apply at once,
 * so there is never a current snapshot and the steps do nothing.
 */
package unnamed;

public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    public static Snapshot currentSnapshot() {
        return null;
    }

    public static Snapshot makeCurrent(Snapshot snapshot) {
        return null;
    }

    public static void restoreCurrent(Snapshot snapshot, Snapshot previous, Effect observer) {
    }
}
