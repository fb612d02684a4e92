/* Stand-in for a four-argument Kotlin function (kotlin Function4): (scope, index, composer, changed). */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface Lambda4 extends Function4<Object, Object, Object, Object, Object> {
}
