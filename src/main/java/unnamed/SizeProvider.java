/* Key function of an option list (kind 2): the key of the item at an index, by the selector. */
package unnamed;

import java.util.List;

public final class SizeProvider implements UnaryFunction {
    public final byte kind;
    public UnaryFunction selector;
    public List items;

    public SizeProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return selector.invoke(items.get(((Number) index).intValue()));
    }
}
