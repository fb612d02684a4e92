/* Stand-in for Navigation's ComposeNavigator under the name the host's transition step casts it to. */
package unnamed;

public class SyncSession extends SessionBase {
}
