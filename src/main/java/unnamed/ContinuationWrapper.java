/*
 * Resumption frame for ResumableTask.run: it stores the resumed value, marks label and calls run
 * again with itself.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationBase {
    public Object result;
    public int label;
    public final ResumableTask owner;

    public ContinuationWrapper(ResumableTask owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // run reads result and label back from this frame.
        return this.owner.run(this);
    }
}
