/* Stand-in name for kotlinx's CoroutineScope. */
package unnamed;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
