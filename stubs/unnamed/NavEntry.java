/* One saved navigation state entry, as NavStackManager keeps them. */
package unnamed;

public final class NavEntry {
    public final Object target;

    public NavEntry(Object target) {
        this.target = target;
    }
}
