/* Stand-in for a two-argument Kotlin function (kotlin Function2): a composable lambda
   (composer, changed) or a suspend block (receiver, continuation). Override invoke or compute. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object>, Action2 {
    @Override
    default Object invoke(Object a, Object b) { return compute(a, b); }

    default Object compute(Object a, Object b) { return invoke(a, b); }
}
