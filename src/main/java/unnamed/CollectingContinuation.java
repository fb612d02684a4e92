/*
 * Resumes WorkerFactoryImpl.collectOrRecord. invokeSuspend stores the incoming value in the field
 * label and sets the sign bit of the int field result. It then calls collectOrRecord with four
 * nulls and this continuation.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class CollectingContinuation extends ContinuationBase {
    public Recorder seen;
    public LinkedHashSet collector;
    public String name;
    public Object label;
    public int result;

    public CollectingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.label = result;
        this.result |= Integer.MIN_VALUE;
        return WorkerFactoryImpl.collectOrRecord(null, null, null, null, this);
    }
}
