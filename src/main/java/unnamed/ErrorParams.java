/*
 * Items of the stop's departure panel. Kind 1, shown when departures could not be loaded: the
 * error (third) and "Retry", which loads the stop's departures (fourth) again from the container
 * (second) in the scope (first), into fifth, with the time in sixth. Kind 2, the next departure
 * (fourth): the line, destination and time, with the alert bell (ComposableContentLambda case 22
 * over the alert in second) which picks this departure (third) for an alert.
 */
package unnamed;

import com.raldevex.lijnctrl.R;

import java.time.Instant;
import java.util.Map;

import kotlin.Unit;

public final class ErrorParams implements ComposableContent {
    public final byte kind;
    public Object first;
    public Object second;
    public MutableValueHolder third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;

    public ErrorParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            Widgets.open(c, "Column", null);
            Widgets.text((String) third.getValue(), null, c);
            Widgets.button((Action0) () -> {
                MutableState2 error = (MutableState2) third;
                MutableState2 departures = (MutableState2) fifth;
                MutableState2 refreshed = (MutableState2) sixth;
                error.setValue(null);
                Loads.launch((TaskScope) first, null,
                        k -> ((AppContainer) second).getPlanApi().getStopDepartures((RequestParams) fourth, 30, k), list -> {
                            departures.setValue(list);
                            refreshed.setValue(Instant.now());
                            return Unit.INSTANCE;
                        });
                return Unit.INSTANCE;
            }, null, true, StringResources.get(R.string.retry, c), c);
            Widgets.close(c);
        } else {
            Departure next = (Departure) fourth;
            MutableState2 alert = (MutableState2) second;
            Widgets.open(c, "Row", null);
            Widgets.text(StringResources.get(R.string.next, c), null, c);
            DepartureRows.row(next, (Map) seventh, null, c);
            ComposableContentLambda bell = new ComposableContentLambda((byte) 22);
            bell.state = alert;
            ComposeHelpers.iconButton((Action0) () -> {
                ((MutableState2) third).setValue(next);
                return Unit.INSTANCE;
            }, null, true, null, null, bell, c, 0, 0);
            Widgets.close(c);
        }
        return Unit.INSTANCE;
    }
}
