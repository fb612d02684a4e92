/* Stand-in for Navigation's NavBackStackEntry as the host's transition bookkeeping names it (NavBackStackEntry is one). */
package unnamed;

public interface SessionEntry {
}
