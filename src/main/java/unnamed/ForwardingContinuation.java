/*
 * Resumption frame for SuspendingStep.execute: it stores the resumed value, marks label and
 * re-enters execute with itself.
 */
package unnamed;

public final class ForwardingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingStep owner;

    public ForwardingContinuation(SuspendingStep owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Both leading arguments are passed as null on resumption.
        return this.owner.execute(null, null, this);
    }
}
