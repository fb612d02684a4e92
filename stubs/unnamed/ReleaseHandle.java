/* Stand-in for a DisposableEffect's result (kind 1) that switches its target off again. */
package unnamed;

public final class ReleaseHandle implements Action0 {
    public final byte kind;
    public ToggleTarget target;

    public ReleaseHandle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (target != null) target.setActive(false);
        return kotlin.Unit.INSTANCE;
    }
}
