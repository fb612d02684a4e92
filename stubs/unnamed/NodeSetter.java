/* Stand-in for a Compose node setter: a Kotlin Function2 (node, value) run by Composer.apply. */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object> {
}
