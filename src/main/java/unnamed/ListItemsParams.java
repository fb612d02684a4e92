/*
 * Per-index departure row of the stop's departure panel (kind 1): the departure at the index of
 * first, shown with the line map (third); clicking opens its trip through the navigator (second),
 * from the stop (seventh). Its bell picks the departure (into fourth) for an alert and shows
 * whether the alert (sixth) is this departure's; fifth (route state) is kept.
 */
package unnamed;

import com.raldevex.lijnctrl.alerts.BusAlert;
import com.raldevex.lijnctrl.alerts.BusAlertRequest;

import java.util.List;
import java.util.Map;
import java.util.Objects;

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
        Composer c = (Composer) composer;
        Widgets.open(c, "Row", null);
        DepartureRows.row(d, (Map) third, (Action0) () -> {
            if (nav != null && d.line != null && d.trip != null) {
                nav.openTrip(d.line.entityNumber, d.line.lineNumber, d.direction, d.trip,
                        d.serviceDate == null ? null : d.serviceDate.toString(), (String) seventh);
            }
            return Unit.INSTANCE;
        }, c);
        // The row's bell (ComposableContentLambda case 22) is active when the alert is this departure's.
        Object alert = ((MutableState2) sixth).getValue();
        BusAlertRequest request = alert instanceof BusAlert ? ((BusAlert) alert).request : null;
        boolean mine = request != null && d.line != null && Objects.equals(request.trip, d.trip)
                && Objects.equals(request.lineLabel, d.line.lineNumber) && Objects.equals(request.stop, seventh);
        ComposableContentLambda bell = new ComposableContentLambda((byte) 22);
        bell.state = new MutableState2(mine ? alert : null);
        ComposeHelpers.iconButton((Action0) () -> {
            ((MutableState2) fourth).setValue(d);
            return Unit.INSTANCE;
        }, null, true, null, null, bell, c, 0, 0);
        Widgets.close(c);
        return Unit.INSTANCE;
    }
}
