/* Kotlin's continuation frame base (kotlin.coroutines.jvm.internal.ContinuationImpl) under the
   name the files use. */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    protected ContinuationBase(Continuation completion) {
        super(completion);
    }
}
