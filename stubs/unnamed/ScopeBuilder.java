/* A coroutine context put together as kotlinx does (job + dispatcher + exception handler) under the names LijnCtrlApp uses. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeBuilder {
    private final CoroutineContext context;

    private ScopeBuilder(CoroutineContext context) {
        this.context = context;
    }

    public static ScopeBuilder create(CoroutineContext job, CoroutineContext dispatcher) {
        return new ScopeBuilder(job.plus(dispatcher));
    }

    public CoroutineContext handler(CoroutineContext handler) {
        return context.plus(handler);
    }
}
