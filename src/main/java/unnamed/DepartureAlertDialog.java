/*
 * The stop screen's alert dialog: while a departure is picked by its bell (the state selected
 * holds it), it asks how many minutes before departure to alert. Each choice runs a
 * NotificationPermissionTask, which adds the alert (ComposeHelpers.addBusAlert, into alert, and
 * closes the dialog) or first asks for the notification permission, keeping the choice in
 * alertMinutes; once the permission is granted the task runs again with that choice, and a refusal
 * closes the dialog.
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.lines.LineInfo;
import com.raldevex.lijnctrl.ui.nav.StopRoute;

import java.util.Map;

import kotlin.Unit;

public final class DepartureAlertDialog {
    private static final int[] MINUTES = {2, 5, 10};

    private DepartureAlertDialog() {
    }

    public static void show(StopRoute route, ScreenValues st, Map lineMap, Composer c) {
        Context context = (Context) c.consume(UiLocals.context);
        MutableState2 selected = st.state("selected");
        LocationSource[] launcher = new LocationSource[1];
        launcher[0] = PermissionLauncher.remember((Action1) granted -> {
            Object minutes = st.get("alertMinutes");
            if (Boolean.TRUE.equals(granted) && selected.getValue() instanceof Departure && minutes != null) {
                task(route, st, lineMap, context, launcher[0], (Departure) selected.getValue(), (Integer) minutes).run();
            } else {
                selected.setValue(null);
            }
            return Unit.INSTANCE;
        }, c);
        Object picked = selected.getValue();
        c.startReplaceGroup(picked instanceof Departure ? 1 : 0);
        if (picked instanceof Departure) {
            Departure d = (Departure) picked;
            Widgets.alertDialog(null, StringResources.get(R.string.alert_me, c),
                    DepartureRows.line(d, lineMap) + " " + d.destination + " " + DepartureRows.time(d),
                    (BinaryFunction) (cc, ch) -> {
                        for (int minutes : MINUTES) {
                            Widgets.textButton(task(route, st, lineMap, context, launcher[0], d, minutes), null, true,
                                    StringResources.get(R.string.min_before_x, new Object[]{minutes}, (Composer) cc), (Composer) cc);
                        }
                        return Unit.INSTANCE;
                    },
                    (BinaryFunction) (cc, ch) -> {
                        Widgets.textButton((Action0) () -> {
                            selected.setValue(null);
                            return Unit.INSTANCE;
                        }, null, true, StringResources.get(R.string.cancel, (Composer) cc), (Composer) cc);
                        return Unit.INSTANCE;
                    }, c);
        }
        c.endGroup(false);
    }

    private static NotificationPermissionTask task(StopRoute route, ScreenValues st, Map lineMap, Context context,
            LocationSource launcher, Departure d, int minutes) {
        NotificationPermissionTask task = new NotificationPermissionTask();
        task.context = context;
        task.requestCode = minutes;
        task.permissionRequester = launcher;
        task.loadingState = st.state("alertLoading");
        task.timestamp = d.effectiveTime();
        task.config = TooOldState.INSTANCE;
        task.lineName = d.trip;
        task.lineCode = d.direction;
        task.lineNumber = d.line != null ? d.line.lineNumber : null;
        task.lineInfo = d.line != null && lineMap.get(d.line.toString()) instanceof LineInfo ? (LineInfo) lineMap.get(d.line.toString()) : null;
        task.stopName = route.name != null ? route.name : route.number;
        task.stopCode = route.entity;
        task.stopNumber = route.number;
        task.firstState = st.state("alert");
        task.secondState = st.state("selected");
        task.requestCodeState = st.state("alertMinutes");
        return task;
    }
}
