/*
 * Items of the stop's departure panel. Kind 3, the header: the stop's name (first), the line under
 * it (second), the stop number (third) and, once loaded, the stop's details (fourth, a text).
 * Kind 2, shown when no departure is left: "No more departures today", the footer note (second),
 * and a button opening the stop's timetable (first, the navigator; third the stop number, fourth
 * its name; the entity is the stop number's first digit).
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.ui.nav.TimetableRoute;

import kotlin.Unit;

public final class HeaderParams implements ComposableContent {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public HeaderParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Widgets.open(c, "Column", null);
        if (kind == 3) {
            Widgets.text((String) first, null, c);
            c.startReplaceGroup(second == null ? 0 : 1);
            if (second != null) Widgets.text((String) second, null, c);
            c.endGroup(false);
            Widgets.text(StringResources.get(R.string.stop_x, new Object[]{third}, c), null, c);
            Object detail = fourth instanceof ReadableState ? ((ReadableState) fourth).getValue() : null;
            c.startReplaceGroup(detail instanceof String ? 1 : 0);
            if (detail instanceof String) Widgets.text((String) detail, null, c);
            c.endGroup(false);
        } else {
            Widgets.text(StringResources.get(R.string.no_more_departures_today, c), null, c);
            c.startReplaceGroup(second == null ? 0 : 1);
            if (second != null) Widgets.text((String) second, null, c);
            c.endGroup(false);
            Settings nav = (Settings) first;
            String number = (String) third;
            Widgets.textButton((Action0) () -> {
                TimetableRoute route = new TimetableRoute();
                route.entity = number == null || number.isEmpty() ? null : number.substring(0, 1);
                route.number = number;
                route.name = (String) fourth;
                nav.navigate(route);
                return Unit.INSTANCE;
            }, null, nav != null, StringResources.get(R.string.timetable, c), c);
        }
        Widgets.close(c);
        return Unit.INSTANCE;
    }
}
