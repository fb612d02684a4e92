/* Stand-in for a Material time picker lambda (kind 5: the semantics block of the clock number at
   index); not modelled. */
package unnamed;

public final class ItemKey implements UnaryFunction {
    public final byte kind;
    public int index;

    public ItemKey(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
