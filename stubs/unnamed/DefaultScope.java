/* kotlinx.coroutines' CoroutineScope(context) scope (ContextScope) under the name the files use; see ComposeHelpers.toDefaultScope. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class DefaultScope implements AppScope {
    private final CoroutineContext context;

    public DefaultScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
