/* Stand-in for a one-argument Kotlin function (kotlin Function1); every UnaryFunction is one. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Action1 extends Function1<Object, Object> {
}
