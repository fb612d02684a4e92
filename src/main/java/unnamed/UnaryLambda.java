/* A semantics block of the screens (kind 9: marks a pane); the stand-in keeps it, never runs it. */
package unnamed;

import kotlin.Unit;

public final class UnaryLambda implements UnaryFunction {
    public final byte kind;

    public UnaryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
