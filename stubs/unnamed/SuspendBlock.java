/* A coroutine a source node launches on attach (kind 24: follows its activity's window; the stand-in
   attaches no nodes and has no window to follow, so it ends at once). */
package unnamed;

import kotlin.coroutines.Continuation;

public class SuspendBlock extends SuspendLambdaBase implements SuspendFunction2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SuspendBlock(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new SuspendBlock(first, second, (Continuation) completion, kind).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultUtils.checkResult(result);
        return kotlin.Unit.INSTANCE;
    }
}
