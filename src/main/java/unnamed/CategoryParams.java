/*
 * Item of the stop's departure panel (kind 2), shown while the departures are filtered: the lines
 * shown (third, the chosen line keys, named by fourth, the line map). The chips store the choice as
 * the stop's line filter themselves; first (the screen's scope), second (the container) and fifth
 * (the stop) are not needed for it.
 */
package unnamed;

import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.util.ArrayList;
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
        Widgets.text("Only lines " + String.join(", ", names), null, c);
        return Unit.INSTANCE;
    }
}
