/*
 * Chip of one line in the line filter (kind 1): the line's public number (or its key), selected
 * while the chosen set in state holds the key; clicking adds or removes the key.
 */
package unnamed;

import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

public final class EntryHolder implements Lambda4 {
    public final byte kind;
    public List items;
    public MutableState2 state;
    public Map map;

    public EntryHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Pair entry = (Pair) items.get((Integer) index);
        String key = String.valueOf(entry.getFirst());
        LineInfo line = (LineInfo) entry.getSecond();
        Set chosen = (Set) state.getValue();
        Widgets.chip(chosen != null && chosen.contains(key), (Action0) () -> {
            Set now = (Set) state.getValue();
            java.util.LinkedHashSet next = new java.util.LinkedHashSet(now == null ? java.util.Collections.emptySet() : now);
            if (!next.remove(key)) next.add(key);
            state.setValue(next);
            return Unit.INSTANCE;
        }, line != null && line.publicNumber != null ? line.publicNumber : key, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
