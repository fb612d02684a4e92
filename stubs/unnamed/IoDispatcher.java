/* kotlinx.coroutines' Dispatchers.IO under the name the files use (INSTANCE). */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher extends TaskDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
        super(Dispatchers.getIO());
    }
}
