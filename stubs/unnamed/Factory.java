/* Kotlin's () -> T function type under the name the files use: create() is its invoke(). */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Factory extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
