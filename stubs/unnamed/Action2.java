/* Stand-in for a two-argument Kotlin function (kotlin Function2); every SuspendFunction2 and
   BinaryFunction is one. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface Action2 extends Function2<Object, Object, Object> {
}
