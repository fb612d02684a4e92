/*
 * Kotlin's lazy { } under the names the files use: runs its initializer once, on the first
 * getValue, and keeps the result. The thread-safety mode is accepted and every mode is served
 * the safe way, under the instance's lock.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyFactory implements LazyValue, x81, LazyKSerializer, LazyHolder {
    private static final Object UNSET = new Object();
    private Function0 initializer;
    private Object value = UNSET;

    public LazyFactory(Function0 initializer) {
        this.initializer = initializer;
    }

    public static LazyFactory create(Object mode, Function0 initializer) {
        return new LazyFactory(initializer);
    }

    public static LazyFactory lazy(Object mode, Function0 initializer) {
        return new LazyFactory(initializer);
    }

    @Override
    public synchronized Object getValue() {
        if (value == UNSET) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public synchronized boolean isInitialized() {
        return value != UNSET;
    }
}
