/* Semantics block of the navigation host's modifier (kind 17); the UI stand-in keeps it, never runs it. */
package unnamed;

import kotlin.Unit;

public final class pw implements UnaryFunction {
    public final byte kind;

    public pw(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
