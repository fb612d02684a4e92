/*
 * A three-argument suspend lambda that marks a shared CompletionFlag as done. invoke ignores the
 * collector and the cause and runs a fresh copy bound to the given continuation.
 */
package unnamed;

public final class CompletionHandler extends SuspendLambdaBase implements ComposableContent {
    public final CompletionFlag handle;

    public CompletionHandler(CompletionFlag flag, y00 continuation) {
        super(3, continuation);
        this.handle = flag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ValueCollector collector = (ValueCollector) obj;
        Throwable cause = (Throwable) obj2;
        y00 continuation = (y00) obj3;
        // A new instance per call gives each run its own continuation while sharing the same flag.
        CompletionHandler handler = new CompletionHandler(this.handle, continuation);
        qa3 unit = qa3.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        f20 suspended = f20.COROUTINE_SUSPENDED;
        // checkResult runs before the flag is set, and the body never suspends, so the flag is set
        // directly.
        ResultUtils.checkResult(obj);
        this.handle.done = true;
        return qa3.a;
    }
}
