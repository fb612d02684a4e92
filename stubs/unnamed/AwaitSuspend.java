/* A suspend block that waits for a Deferred (kind 0): the stand-in Deferred is done or not, so it
   completes it with Unit. */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitSuspend extends SuspendLambdaBase implements SuspendFunction2 {
    public final Deferred deferred;
    public final byte kind;

    public AwaitSuspend(Deferred deferred, Continuation completion, byte kind) {
        super(2, completion);
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new AwaitSuspend(deferred, (Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        deferred.complete(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
