/*
 * A job whose value is read either at once through await or by suspending through awaitInternal,
 * with the outcome taken from the state kept by JobBase.
 */
package unnamed;

public final class DeferredResult extends JobBase implements DeferredValue {
    public DeferredResult(boolean z) {
        super(z);
    }

    @Override
    public final Object await() {
        try {
            Object state = currentState();
            // A job still in progress gives no value. A failed job rethrows its stored cause, and
            // any other state is unboxed into the result.
            if (state instanceof IncompleteState) {
                c.u("This job has not completed yet");
                return null;
            } else if (state instanceof FailedCompletion) {
                throw ((FailedCompletion) state).cause;
            } else {
                return JobStates.unbox(state);
            }
        } catch (Throwable th) {
            // Rethrows the caught throwable without wrapping it, so a checked cause reaches the
            // caller as itself.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final Object awaitInternal(SuspendLambdaBase continuation) {
        // Passes the continuation on and returns awaitSuspended's result unchanged.
        Object result = awaitSuspended(continuation);
        f20 suspended = f20.COROUTINE_SUSPENDED;
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
