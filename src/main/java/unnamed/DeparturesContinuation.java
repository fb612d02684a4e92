/*
 * Continuation frame for a suspending refreshStale call on DepartureCache. It holds the resumed
 * result, the state-machine label and a pending Mutex, and on resume it re-enters refreshStale
 * with itself as the saved state.
 */
package unnamed;

import com.raldevex.lijnctrl.data.departures.DepartureCache;

public final class DeparturesContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public Mutex pendingValue;
    public final DepartureCache repository;

    public DeparturesContinuation(DepartureCache repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshStale(this);
    }
}
