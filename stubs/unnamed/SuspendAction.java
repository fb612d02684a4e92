/* A launched scroll action: kind 10 scrolls the target back to the start (at once, decision 3). */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Always scrolls the target straight to 0, whatever kind holds, and returns Unit without
 * suspending.
 */
public final class SuspendAction extends SuspendLambdaBase implements SuspendFunction2 {
    public final ScrollTarget target;
    public final byte kind;

    public SuspendAction(ScrollTarget target, Continuation completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SuspendAction(target, (Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        target.scrollTo(0L);
        return kotlin.Unit.INSTANCE;
    }
}
