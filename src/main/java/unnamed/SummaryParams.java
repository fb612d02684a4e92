/*
 * Item of the stop's departure panel (kind 0): the lines calling at the stop (second, a state
 * holding the stop's line directions), each a chip with its public number that opens the line
 * through the navigator (third). first maps line keys to their LineInfo, for the number.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiLineDirection;
import com.raldevex.lijnctrl.data.api.ApiSearchLineDirection;
import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class SummaryParams implements ComposableContent {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public SummaryParams(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        List items = (List) ((ReadableState) second).getValue();
        Map lines = (Map) first;
        Settings nav = (Settings) third;
        Widgets.open(c, "Row", null);
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            String entity, line, label;
            if (item instanceof ApiSearchLineDirection) {
                ApiSearchLineDirection d = (ApiSearchLineDirection) item;
                entity = d.entityNumber;
                line = d.lineNumber;
                label = d.publicLineNumber;
            } else if (item instanceof ApiLineDirection) {
                ApiLineDirection d = (ApiLineDirection) item;
                entity = d.entity;
                line = d.line;
                label = null;
            } else {
                entity = null;
                line = String.valueOf(item);
                label = null;
            }
            Object info = lines == null ? null : lines.get(entity + "_" + line);
            if (label == null) label = info instanceof LineInfo ? ((LineInfo) info).publicNumber : line;
            c.startGroup(i);
            Widgets.chip(false, (Action0) () -> {
                if (nav != null) nav.openLine(entity, line, null);
                return Unit.INSTANCE;
            }, label, null, c);
            c.end();
        }
        Widgets.close(c);
        return Unit.INSTANCE;
    }
}
