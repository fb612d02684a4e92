/* Stand-in for a one-argument Kotlin function (kotlin Function1) used as a modifier or draw
   callback. Implementers override invoke or draw; apply calls invoke. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Effect extends Function1<Object, Object> {
    @Override
    default Object invoke(Object a) { return draw(a); }

    default Object draw(Object a) { return invoke(a); }

    default Object apply(Object a) { return invoke(a); }
}
