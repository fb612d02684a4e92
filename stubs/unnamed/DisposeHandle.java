/* Stand-in for a DisposableEffect's result that has nothing to undo (kind 3). */
package unnamed;

public final class DisposeHandle implements Action0 {
    public final byte kind;

    public DisposeHandle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
