/*
 * Stand-in for Compose's updateChangedFlags: the changed flags handed on when a composable is
 * re-run or called from a wrapper. The stand-in passes them through unchanged.
 */
package unnamed;

public class ChangedFlags {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int force(int flags) {
        return flags;
    }

    public static int update(int flags) {
        return flags;
    }
}
