/*
 * Resumes a suspended stop search: resumeWith stores the result, sets the state's top bit, and
 * calls the owning client's searchStops again with this object as its continuation.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object value;
    public int state;
    public final DeLijnClient owner;


    public SuspendContinuation(DeLijnClient owner2, Continuation2 continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object resumeWith(Object obj) {
        this.value = obj;
        this.state |= 0x80000000;
        return owner.searchStops(null, 0, 0, null, this);
    }
}
