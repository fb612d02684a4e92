/*
 * Stand-in for Compose's LazyListScope: item(key, content) and items(count, key, contentType,
 * itemContent) collect entries, then every item is composed (no laziness) in a group keyed by
 * its key or position. item content takes (scope, composer, changed), items content
 * (scope, index, composer, changed). emitList is items under another name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LazyListScope {
    private final List<Object[]> entries = new ArrayList<>();

    public void item(Object key, Object contentType, Object content) { entries.add(new Object[]{1, key, content, true}); }
    public void item(Object key, Object content) { item(key, null, content); }
    public void items(int count, Object key, Object contentType, Object itemContent) {
        entries.add(new Object[]{count, key, itemContent, false});
    }
    public void emitList(int count, Object key, Object contentType, Object itemContent) { items(count, key, contentType, itemContent); }

    void compose(Composer c) {
        for (Object[] e : entries) {
            boolean single = (Boolean) e[3];
            for (int i = 0; i < (Integer) e[0]; i++) {
                Object key = single || e[1] == null ? e[1] : Fns.call(e[1], i);
                c.startGroup(301 ^ Objects.hashCode(key));
                if (single) Fns.content(e[2], ReceiverScope.INSTANCE, c);
                else Fns.call(e[2], ReceiverScope.INSTANCE, i, c, 0);
                c.end();
            }
        }
    }
}
