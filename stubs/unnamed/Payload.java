/* Stand-in for the contentType lambda of LazyListScope.item: (index) -> null (kind 28), or the type
   it holds. */
package unnamed;

public final class Payload implements Effect {
    public final byte kind;
    public Object type;

    public Payload(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return type;
    }
}
