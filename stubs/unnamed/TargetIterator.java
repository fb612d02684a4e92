/* Iterates the targets that took the current drag. */
package unnamed;

import java.util.Iterator;

public class TargetIterator {
    private final Iterator<DragTarget> iterator;

    public TargetIterator(DragTargetList list) {
        iterator = list.iterator();
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
