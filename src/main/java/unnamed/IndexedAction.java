/* Click action on one state (kind 24: the plan screen's time button, which opens the time picker
   by setting its Boolean state). */
package unnamed;

import kotlin.Unit;

public final class IndexedAction implements Factory {
    public final byte kind;
    public MutableState2 state;

    public IndexedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
