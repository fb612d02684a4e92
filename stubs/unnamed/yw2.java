/*
 * Kotlin's SuspendLambda under an obfuscated name, with its members as the Java lambda bodies name
 * them: q is create (completion first), s is invokeSuspend. The completion is handed on as a y00.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class yw2 extends SuspendLambdaBase implements y00 {
    protected yw2(int arity, y00 completion) {
        super(arity, completion);
    }

    public abstract y00 q(y00 completion, Object value);

    public abstract Object s(Object result);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return q(y00.of(completion), value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return s(result);
    }
}
