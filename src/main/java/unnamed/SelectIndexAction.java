/* Click action of an indexed chip (kind 5: the timetable's day chips): puts its index in the
   selection state. */
package unnamed;

import kotlin.Unit;

public final class SelectIndexAction implements Factory {
    public final byte kind;
    public int index;
    public ReadableState state;

    public SelectIndexAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((MutableState2) state).setValue(index);
        return Unit.INSTANCE;
    }
}
