/* What runs when a launched job completes: kind 1 runs its action. */
package unnamed;

public final class CompletionCallback implements UnaryFunction {
    public final byte kind;
    public Factory action;

    public CompletionCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        action.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
