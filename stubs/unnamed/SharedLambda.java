/* Stand-in for a Compose library lambda used as a modifier block (kind 11: the popup's semantics
   block); nothing is recorded. */
package unnamed;

public final class SharedLambda implements Effect {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return kotlin.Unit.INSTANCE;
    }
}
