/* A coroutine a source node launches after drawing (kind 6: tells its readers to refresh; the stand-in
   draws nothing, so there is nothing to refresh). */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendTask extends SuspendLambdaBase implements SuspendFunction2 {
    public final Object owner;
    public final byte kind;

    public SuspendTask(Object owner, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SuspendTask(owner, (Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        return kotlin.Unit.INSTANCE;
    }
}
