/*
 * Kotlin's suspend-lambda base class (kotlin.coroutines.jvm.internal.SuspendLambda) under the name
 * the files use. The files write create with the completion first; the real machinery calls it
 * with the value first, and this class hands one on to the other.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendLambdaBase extends SuspendLambda {
    protected SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
