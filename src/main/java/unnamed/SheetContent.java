/*
 * The plan history (kind 2), inside its surface: each earlier plan (selectedState, PlanHistoryEntry
 * list) as "from to to"; tapping one plans it again (ActionTask state 1: the entry's points, the
 * time now, planChecked with the context, launcher, scope, container and sheetState).
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.plan.PlanHistoryEntry;
import com.raldevex.lijnctrl.data.plan.SavedPoint;

import java.util.List;

import kotlin.Unit;

public final class SheetContent implements ComposableContent {
    public final byte kind;
    public MutableState2 selectedState;
    public Context context;
    public LocationSource locationSource;
    public AppScope scope;
    public AppContainer container;
    public MutableState2 sheetState;

    public SheetContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        List history = (List) selectedState.getValue();
        Widgets.open(c, "Column", null);
        for (int i = 0; i < history.size(); i++) {
            PlanHistoryEntry entry = (PlanHistoryEntry) history.get(i);
            c.startGroup(i);
            ActionTask replan = new ActionTask((byte) 1);
            replan.arg1 = entry;
            replan.arg2 = sheetState;
            replan.arg3 = context;
            replan.arg4 = locationSource;
            replan.arg5 = scope;
            replan.arg6 = container;
            Destinations.row(new ListRow(name(entry.from) + " \u2192 " + name(entry.to), null, null, (Action0) replan::a), c);
            c.end();
        }
        Widgets.close(c);
        return Unit.INSTANCE;
    }

    private static String name(SavedPoint point) {
        return point == null ? "?" : point.isMyLocation ? StringsHolder.getString(R.string.my_location) : point.name;
    }
}
