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

    /** Compose's Modifier.semantics(mergeDescendants, properties) under the same name (see SemanticsModifiers). */
    public static UiModifier observe(Object modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifiers.semantics(modifier, mergeDescendants, properties);
    }
}
