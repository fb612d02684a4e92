/*
 * Continuation frame for DeLijnClient.getLineDirectionRealTime: resuming stores the value, marks
 * the label and calls that method again with null arguments and this frame as the saved state.
 */
package unnamed;

public final class FlowContinuation extends ContinuationBase {
    public Object value;
    public int label;
    public final DeLijnClient owner;

    public FlowContinuation(DeLijnClient owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object value) {
        this.value = value;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.getLineDirectionRealTime(null, null, this);
    }
}
