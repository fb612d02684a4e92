/* kotlinx.coroutines' CoroutineScope under an obfuscated name; of wraps any scope as an e20. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface e20 extends kotlinx.coroutines.CoroutineScope {
    static e20 of(Object scope) {
        if (scope == null || scope instanceof e20) {
            return (e20) scope;
        }
        kotlinx.coroutines.CoroutineScope real = (kotlinx.coroutines.CoroutineScope) scope;
        return new e20() {
            @Override
            public CoroutineContext getCoroutineContext() {
                return real.getCoroutineContext();
            }
        };
    }
}
