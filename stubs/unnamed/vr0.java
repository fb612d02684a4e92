/* Kotlin's Function1 under an obfuscated name, as the plan history's update actions implement it;
   h is invoke under that name (implementors write one of the two). */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface vr0 extends Function1<Object, Object> {
    default Object h(Object value) {
        return invoke(value);
    }

    @Override
    default Object invoke(Object value) {
        return h(value);
    }
}
