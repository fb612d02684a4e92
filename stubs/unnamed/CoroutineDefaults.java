/* The coroutine context scopes made from defaults start with (kotlinx's Dispatchers.Default). */
package unnamed;

public final class CoroutineDefaults {
    public static final kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.Dispatchers.getDefault();

    private CoroutineDefaults() {
    }
}
