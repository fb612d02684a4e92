/*
 * Kotlin's Continuation under an obfuscated name: the completion a Java suspend lambda (yw2) is made
 * with. of wraps any Continuation as a y00 that hands resumeWith on to it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface y00 extends Continuation<Object> {
    static y00 of(Object continuation) {
        if (continuation == null || continuation instanceof y00) {
            return (y00) continuation;
        }
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new y00() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
