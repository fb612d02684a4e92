/* Stand-in for Compose's empty-state marker object (ValueFactory kind 1). */
package unnamed;

public final class EmptyState {
    public static final EmptyState INSTANCE = new EmptyState();

    private EmptyState() {
    }
}
