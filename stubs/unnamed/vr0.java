/* Kotlin's Function1 under an obfuscated name, as the plan history's update actions implement it. */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface vr0 extends Function1<Object, Object> {
}
