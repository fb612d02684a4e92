/* Stand-in for the key lambda of LazyListScope.item: (index) -> the item's key (text). */
package unnamed;

public final class Message implements Effect {
    public final byte kind;
    public Object text;

    public Message(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return text;
    }
}
