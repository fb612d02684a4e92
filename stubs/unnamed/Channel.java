/* Stand-in for Compose's MutableIntervalList as a lazy list's content holds it: send(size, entry)
   appends an interval of size items; LazyListScope composes them in order. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Channel {
    final List<Object[]> intervals = new ArrayList<>();

    public void send(int size, EventEntry entry) {
        if (size > 0) intervals.add(new Object[]{size, entry});
    }
}
