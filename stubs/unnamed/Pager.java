/* Stand-in for the pointer scope a two-task gesture detector runs in (RealtimeSyncRoutine kind 4). */
package unnamed;

public interface Pager {
}
