/*
 * List content of the saved-stops screen (kind 2, TripCardContent kind 0): the saved stops (slotE,
 * SavedStop list), each with its next departures (slotI, stop key "entity_number" to text), then the
 * saved lines (slotH, SavedLine list) with their numbers from the line map (slotF). Tapping opens
 * the stop or line through the navigator (slotG). slotK holds an error, slotL whether it loads;
 * slotJ is kept for the list's editing.
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.favourites.SavedLine;
import com.raldevex.lijnctrl.data.favourites.SavedStop;
import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class ListContent implements UnaryFunction {
    public final byte kind;
    public MutableState2 slotE;
    public Map slotF;
    public Settings slotG;
    public MutableState2 slotH;
    public MutableState2 slotI;
    public MutableState2 slotJ;
    public MutableState2 slotK;
    public MutableState2 slotL;

    public ListContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListScope list = (LazyListScope) scope;
        Map times = slotI == null ? null : (Map) slotI.getValue();
        List<ListRow> stops = new ArrayList<>();
        for (Object o : listOf(slotE)) {
            SavedStop stop = (SavedStop) o;
            Object next = times == null ? null : times.get(stop.entity + "_" + stop.number);
            stops.add(new ListRow(stop.displayName(), stop.municipality, next == null ? null : next.toString(), (Action0) () -> {
                slotG.openStop(stop.entity, stop.number, stop.displayName());
                return Unit.INSTANCE;
            }));
        }
        List<ListRow> lines = new ArrayList<>();
        for (Object o : listOf(slotH)) {
            SavedLine line = (SavedLine) o;
            Object info = slotF == null ? null : slotF.get(line.entity + "_" + line.line);
            String number = info instanceof LineInfo ? ((LineInfo) info).publicNumber : line.publicNumber;
            lines.add(new ListRow(StringsHolder.getString(R.string.line_x, number), line.description, null, (Action0) () -> {
                slotG.openLine(line.entity, line.line, null);
                return Unit.INSTANCE;
            }));
        }
        if (slotK != null && slotK.getValue() != null) list.item("error", Destinations.text(String.valueOf(slotK.getValue())));
        else if (slotL != null && Boolean.TRUE.equals(slotL.getValue())) list.item("loading", (Lambda3) (s, c, ch) -> {
            Widgets.progress(null, (Composer) c);
            return Unit.INSTANCE;
        });
        Destinations.rows(list, StringsHolder.getString(R.string.stops), stops);
        Destinations.rows(list, StringsHolder.getString(R.string.lines), lines);
        if (stops.isEmpty() && lines.isEmpty()) {
            list.item("empty", Destinations.text(StringsHolder.getString(R.string.search_for_stops_and_lines)));
        }
        return Unit.INSTANCE;
    }

    private static List listOf(MutableState2 state) {
        Object value = state == null ? null : state.getValue();
        return value instanceof List ? (List) value : new ArrayList();
    }
}
