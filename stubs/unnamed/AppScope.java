/* Stand-in name for a kotlinx CoroutineScope built from a context (the app-wide scope and others). */
package unnamed;

public interface AppScope extends TaskScope {
}
