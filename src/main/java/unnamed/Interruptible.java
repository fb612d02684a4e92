package unnamed;

/**
 * Four operations: test a PendingRequest, apply, report completion and cancel.
 */
public interface Interruptible {
    boolean accepts(PendingRequest request);

    ApplyResult apply();

    boolean isDone();

    void cancel();
}
