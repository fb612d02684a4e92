/*
 * Per-index items of the stop's departure panel: kind 1, a disruption of the stop (first, the list
 * TimetableMapper.toDisruption made; second the line map): its title and description; kind 2, a
 * detour (first, the list of ApiDisruption; second the route state): its title and description in
 * the message language.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiDisruption;

import java.util.List;

import kotlin.Unit;

public final class ListItemParams implements Lambda4 {
    public final byte kind;
    public Object first;
    public Object second;

    public ListItemParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Object item = ((List) first).get((Integer) index);
        Disruption d = kind == 1 ? (Disruption) item
                : TimetableMapper.toDisruption((ApiDisruption) item, ((RouteState) ((ValueHolder) second).getValue()).config.locale);
        Widgets.open(c, kind == 1 ? "Card" : "Column", null);
        Widgets.text(d.title, null, c);
        c.startReplaceGroup(d.description == null || d.description.isEmpty() ? 0 : 1);
        if (d.description != null && !d.description.isEmpty()) Widgets.text(d.description, null, c);
        c.endGroup(false);
        Widgets.close(c);
        return Unit.INSTANCE;
    }
}
