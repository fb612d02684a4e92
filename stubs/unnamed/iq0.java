/* Kotlin's lazy { } under an obfuscated name (G): see LazyFactory. */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class iq0 extends LazyFactory {
    private iq0() { super(null); }

    public static LazyFactory G(Object mode, Function0 initializer) {
        return new LazyFactory(initializer);
    }
}
