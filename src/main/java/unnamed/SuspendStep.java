/*
 * Resumes a suspended call of owner by storing the result and re-entering owner with this step.
 */
package unnamed;

public final class SuspendStep extends Continuation2 {
    public Object first;
    public Object second;
    public Mutex flow;
    public long index;
    public Object input;
    public int state;
    public final SuspendFunction owner;

    public SuspendStep(SuspendFunction ownerInstance, Continuation2 continuation) {
        super(continuation);
        owner = ownerInstance;
    }

    @Override
    public final Object resume(Object result) {
        this.input = result;
        // Sets the top bit of state before re-entry, and passes null and zero as the other
        // arguments.
        this.state |= Integer.MIN_VALUE;
        return owner.invoke(null, 0L, null, this);
    }
}
