/*
 * Factory whose create runs action.execute() and returns Unit. index is read, but every value
 * takes the same path. action must be assigned before create is called.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements Factory {
    public Host action;

    public final byte index;

    @Override
    public final Object create() {
        int i = this.index;
        Host host = this.action;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                host.execute();
                return unit;
            default:
                host.execute();
                return unit;
        }
    }

    public ActionRunner(byte index) {
        this.index = index;
    }
}
