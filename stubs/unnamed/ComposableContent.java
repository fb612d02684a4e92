/* Stand-in for a three-argument Kotlin function (kotlin Function3), mostly a composable lambda
   with a receiver (scope, composer, changed). Implementers override invoke or compose. */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableContent extends Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object a, Object b, Object c) { return compose(a, b, c); }

    default Object compose(Object a, Object b, Object c) { return invoke(a, b, c); }
}
