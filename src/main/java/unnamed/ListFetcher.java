/* Content-type function of a list (kind 2: disruptions, reading first; kind 3: options, reading
   items): reads the item at the index and gives no type (null). */
package unnamed;

import java.util.List;

public final class ListFetcher implements UnaryFunction {
    public final byte kind;
    public List first;
    public List items;

    public ListFetcher(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        (kind == 2 ? first : items).get(((Number) index).intValue());
        return null;
    }
}
