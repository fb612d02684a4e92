/* kotlinx.coroutines' Dispatchers.Default under another name the files use (INSTANCE). */
package unnamed;

public final class DefaultDispatcher extends TaskDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
