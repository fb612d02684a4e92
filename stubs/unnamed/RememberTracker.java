/* Stand-in for Compose's RememberManager as the insert operations receive it (unused). */
package unnamed;

public interface RememberTracker {
}
