/* Click actions of the unreadable-data screen on its dialog state (e): kind 7 shows the
   "start empty" dialog, kind 8 dismisses it. */
package unnamed;

import kotlin.Unit;

public final class fa implements Factory {
    public final byte kind;
    public lo1 e;

    public fa(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        e.setValue(kind == 7);
        return Unit.INSTANCE;
    }
}
