/*
 * Kotlin's Function2 as a suspend lambda (receiver, continuation) implements it, under an obfuscated
 * name: e is invoke, taking the scope as an e20 and the continuation as a y00.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface zr0 extends Function2<Object, Object, Object> {
    Object e(Object receiver, Object continuation);

    @Override
    default Object invoke(Object receiver, Object continuation) {
        return e(e20.of(receiver), y00.of(continuation));
    }
}
