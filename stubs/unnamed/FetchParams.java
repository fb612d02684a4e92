/* Stand-in for the touch target a two-task gesture detector serves (RealtimeSyncRoutine kind 4). */
package unnamed;

public interface FetchParams {
}
