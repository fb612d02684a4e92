/* Stand-in for the item lambda of LazyListScope.item: (scope, index, composer, changed) runs the
   item's content (scope, composer, changed). */
package unnamed;

public final class ContentHolder implements Lambda4 {
    public final byte kind;
    public Object content;

    public ContentHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return Fns.call(content, scope, composer, changed);
    }
}
