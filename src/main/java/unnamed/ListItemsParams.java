/*
 * Per-index departure row of the stop's departure panel (kind 1): the departure at the index of
 * first, shown with the line map (third); clicking opens its trip through the navigator (second),
 * from the stop (seventh). fourth (the picked departure), fifth (route state) and sixth (alert
 * state) are kept for the row's alert.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ListItemsParams implements Lambda4 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    public ListItemsParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Departure d = (Departure) ((List) first).get((Integer) index);
        Settings nav = (Settings) second;
        DepartureRows.row(d, (Map) third, (Action0) () -> {
            if (nav != null && d.line != null && d.trip != null) {
                nav.openTrip(d.line.entityNumber, d.line.lineNumber, d.direction, d.trip,
                        d.serviceDate == null ? null : d.serviceDate.toString(), (String) seventh);
            }
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
