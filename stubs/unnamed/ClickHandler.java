/* Stand-in for a no-argument Kotlin function (Function0) used as onClick; every Factory is one. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ClickHandler extends Function0<Object> {
}
