/*
 * Continuation frame for the repository's refreshLines call, keeping its locals in fields across
 * suspensions so the call can resume where it stopped.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class ContinuationState extends ContinuationBase {

    public final LineRepository delegate;
    public int resumeFlags;
    /**
     * The value delivered on the latest resume, stored before refreshLines is re-entered.
     */
    public Object result;
    public Mutex source;
    public Object payload;
    public Object key;
    public List entries;
    public long offset;
    public Collection items;
    public LineRepository firstStep;
    public LineRepository secondStep;
    public LinkedHashMap cache;

    public ContinuationState(LineRepository repository, ContinuationBase completion) {
        super(completion);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed after a suspension.
        this.resumeFlags |= -2147483648;
        // Resumes by calling refreshLines again with this frame, from which the saved fields and
        // result are available.
        return this.delegate.refreshLines((Object)null, this);
    }
}
