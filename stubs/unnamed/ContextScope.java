/* Stand-in for kotlinx.coroutines' ContextScope (a scope over a coroutine context) that also answers
   to the scope names the files cast to (e20, TaskScope, AppScope, ScopeHandle); the UI stand-in's
   remembered coroutine scopes are ContextScopes. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextScope implements e20, TaskScope, AppScope, ScopeHandle {
    private final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "ContextScope(" + context + ")";
    }
}
