/* Stand-in for Compose's RowScopeInstance (see ReceiverScope). */
package unnamed;

public final class RowScopeImpl extends ReceiverScope {
    public static final RowScopeImpl INSTANCE = new RowScopeImpl();
}
