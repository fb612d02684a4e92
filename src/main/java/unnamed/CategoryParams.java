/*
 * Item of the stop's departure panel (kind 2), shown while the departures are filtered: the lines
 * shown (third, the chosen line keys, named by fourth, the line map) and "Save filter", which
 * stores them as the stop's filter (fifth, the stop) in the saved data (second, the container's
 * saved-data repository, in first, the screen's scope).
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.lines.LineInfo;
import com.raldevex.lijnctrl.data.saved.SavedData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class CategoryParams implements ComposableContent {
    public final byte kind;
    public TaskScope first;
    public AppContainer second;
    public Set third;
    public Map fourth;
    public RequestParams fifth;

    public CategoryParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        List<String> names = new ArrayList<>();
        for (Object key : third) {
            Object info = fourth == null ? null : fourth.get(key);
            names.add(info instanceof LineInfo ? ((LineInfo) info).publicNumber : String.valueOf(key).substring(String.valueOf(key).indexOf('_') + 1));
        }
        Widgets.open(c, "Row", null);
        Widgets.text(StringResources.get(R.string.only_lines_x, new Object[]{String.join(", ", names)}, c), null, c);
        Widgets.textButton((Action0) () -> {
            List<String> lines = new ArrayList<>();
            for (Object key : third) lines.add(String.valueOf(key));
            String stop = fifth.getStopCode() + "_" + fifth.getStopSubCode();
            Loads.launch(first, null, k -> second.clock.d((kotlin.jvm.functions.Function1<SavedData, SavedData>) data -> {
                Map filters = new LinkedHashMap(data.filters);
                filters.put(stop, lines);
                return new SavedData(data.stops, data.lines, filters, data.history, data.home, data.work, data.seen);
            }, k), r -> Unit.INSTANCE);
            return Unit.INSTANCE;
        }, null, true, StringResources.get(R.string.save_filter, c), c);
        Widgets.close(c);
        return Unit.INSTANCE;
    }
}
