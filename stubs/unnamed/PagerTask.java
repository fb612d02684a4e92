/*
 * Stand-in for the two gesture tasks a two-task detector launches (RealtimeSyncRoutine kind 4;
 * kinds 1 and 2). The Compose stand-in delivers no pointer events to nodes (decision 3), so there
 * is nothing for either task to wait for: like SuspendBlock, each ends at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class PagerTask extends SuspendBlock {
    public PagerTask(Pager pager, FetchParams params, Continuation completion, byte kind) {
        super(pager, params, completion, kind);
    }
}
