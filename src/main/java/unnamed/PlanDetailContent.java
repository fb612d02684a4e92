/*
 * List content of the line screen (kind 0), built by PlanDetailPanel: the line's title, a chip per
 * direction (items, ApiLineDirection; the chosen direction's id in selection), the direction's
 * disruptions (onDismiss, Disruption), then the stops of the chosen direction (entries, ApiStop),
 * each with its next time from lookup (stop number to text) and opening the stop through the
 * navigator (scroll). visibility holds whether stops are loading, modifier an error message or
 * null; a stop number in flags is marked as saved.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiLineDirection;
import com.raldevex.lijnctrl.data.api.ApiStop;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class PlanDetailContent implements UnaryFunction {
    public final byte kind;
    public List entries;
    public Map counts;
    public List items;
    public MutableState2 selection;
    public LocalDate date;
    public Set flags;
    public MutableState2 visibility;
    public Map lookup;
    public MutableState2 onClick;
    public MutableState2 onLongClick;
    public MutableState2 onDismiss;
    public Settings scroll;
    public String title;
    public MutableState2 modifier;

    public PlanDetailContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg) {
        LazyListScope list = (LazyListScope) scopeArg;
        // The title row is always added first, so the list has at least one item even when every
        // other field is null.
        list.item("title", (Lambda3) (scope, c, ch) -> {
            Widgets.text(title, null, (Composer) c);
            return Unit.INSTANCE;
        });
        // The direction chips appear only when there is at least one direction; a null or empty
        // items adds no row.
        if (items != null && !items.isEmpty()) {
            list.item("directions", (Lambda3) (scope, c, ch) -> {
                Composer composer = (Composer) c;
                Widgets.open(composer, "Row", null);
                // The chosen id is read once for the whole row. A chip is selected when its
                // direction's id equals it, and tapping a chip writes that id back into selection,
                // which redraws the row.
                Object chosen = selection.getValue();
                for (int i = 0; i < items.size(); i++) {
                    ApiLineDirection d = (ApiLineDirection) items.get(i);
                    // Each chip's group is keyed by its position i, which keeps chips apart when
                    // they are recomposed.
                    composer.startGroup(i);
                    Widgets.chip(d.getId().equals(chosen), (Action0) () -> {
                        selection.setValue(d.getId());
                        return Unit.INSTANCE;
                    }, d.description != null ? d.description : d.direction, null, composer);
                    composer.end();
                }
                Widgets.close(composer);
                return Unit.INSTANCE;
            });
        }
        // Disruptions are read when the list is built. A null onDismiss or a null value adds no
        // disruption rows, and each disruption shows its title and then its description.
        List disruptions = onDismiss == null ? null : (List) onDismiss.getValue();
        if (disruptions != null) {
            list.items(disruptions.size(), null, null, (Lambda4) (scope, index, c, ch) -> {
                Disruption d = (Disruption) disruptions.get((Integer) index);
                Widgets.text(d.title, null, (Composer) c);
                Widgets.text(d.description, null, (Composer) c);
                return Unit.INSTANCE;
            });
        }
        String error = modifier == null ? null : (String) modifier.getValue();
        // An error wins over loading: when both are set, only the error row is shown. The spinner
        // appears only when visibility holds Boolean.TRUE, so null or false shows nothing.
        if (error != null) {
            list.item("error", (Lambda3) (scope, c, ch) -> {
                Widgets.text(error, null, (Composer) c);
                return Unit.INSTANCE;
            });
        } else if (visibility != null && Boolean.TRUE.equals(visibility.getValue())) {
            list.item("loading", (Lambda3) (scope, c, ch) -> {
                Widgets.progress(null, (Composer) c);
                return Unit.INSTANCE;
            });
        }
        // Stops are listed whether or not an error or spinner row was added above them.
        List stops = entries;
        if (stops != null) {
            list.items(stops.size(), null, null, (Lambda4) (scope, index, c, ch) -> {
                ApiStop stop = (ApiStop) stops.get((Integer) index);
                Composer composer = (Composer) c;
                // The time is looked up by stop number. A null lookup or a missing key leaves the
                // row with only its name.
                String time = lookup == null ? null : (String) lookup.get(stop.stopNumber);
                boolean saved = flags != null && flags.contains(stop.stopNumber);
                TreeNode row = Widgets.open(composer, "Row", null);
                row.onClick = (Action0) () -> {
                    // Without a navigator in scroll the tap does nothing.
                    if (scroll != null) scroll.openStop(stop.entity, stop.stopNumber, stop.name);
                    return Unit.INSTANCE;
                };
                // A saved stop gets a star after its name, for example "Station ★".
                Widgets.text(stop.name + (saved ? " \u2605" : ""), null, composer);
                if (time != null) Widgets.text(time, null, composer);
                Widgets.close(composer);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
