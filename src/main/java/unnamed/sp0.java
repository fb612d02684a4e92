/*
 * A comparator lambda under an obfuscated name. Kind 20 orders the other-stop departures
 * (com.raldevex.lijnctrl.data.plan.Departure) by their passage's live, else scheduled, time.
 */
package unnamed;

import com.raldevex.lijnctrl.data.plan.Departure;

import java.util.Comparator;

public final class sp0 implements Comparator<Object> {
    public final byte kind;

    public sp0(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != 20) {
            throw new IllegalStateException("no comparator of kind " + kind);
        }
        return ((Departure) a).trip.effectiveTime().compareTo(((Departure) b).trip.effectiveTime());
    }
}
