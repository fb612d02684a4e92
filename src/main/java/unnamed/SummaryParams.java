/*
 * Item of the stop's departure panel (kind 0): the lines calling at the stop (second, a state
 * holding one NavigationAction of kind 7 per line, over the chosen lines) as filter chips: each
 * shows the line's public number (first maps line keys to their LineInfo; else the line number),
 * is selected while the chosen set holds the line, and toggles it when clicked; a button beside it
 * opens the line through the navigator (third).
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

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
            NavigationAction toggle = (NavigationAction) items.get(i);
            String key = (String) toggle.first;
            Set chosen = (Set) ((ReadableState) toggle.second).getValue();
            Object info = lines == null ? null : lines.get(key);
            String label = info instanceof LineInfo && ((LineInfo) info).publicNumber != null
                    ? ((LineInfo) info).publicNumber : key.substring(key.indexOf('_') + 1);
            c.startGroup(i);
            Widgets.chip(chosen.contains(key), toggle, label, null, c);
            ComposeHelpers.iconButton((Action0) () -> {
                if (nav != null) nav.openLine(key.substring(0, key.indexOf('_')), key.substring(key.indexOf('_') + 1), null);
                return Unit.INSTANCE;
            }, null, true, null, null, TextContent.icon(VectorIcon.named("AutoMirrored.Filled.ArrowForward"), StringResources.get(R.string.open_line_x, new Object[]{label}, c)), c, 0, 0);
            c.end();
        }
        Widgets.close(c);
        return Unit.INSTANCE;
    }
}
