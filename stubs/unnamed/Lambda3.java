/* Stand-in for a three-argument Kotlin function (kotlin Function3): (scope, composer, changed). */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Lambda3 extends Function3<Object, Object, Object, Object> {
}
