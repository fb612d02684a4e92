/* kotlinx.coroutines' Dispatchers.Default under the name the files use (primary). */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherDefaults {
    public static final TaskDispatcher primary = new TaskDispatcher(Dispatchers.getDefault());

    private DispatcherDefaults() {
    }
}
