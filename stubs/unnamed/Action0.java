/* Stand-in for a no-argument Kotlin function (Function0); every Factory is one. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Action0 extends Function0<Object> {
}
