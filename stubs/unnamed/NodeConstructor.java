/* Stand-in for Compose's node factory (a Kotlin Function0 making a TreeNode), passed to createNode. */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NodeConstructor extends Function0<Object> {
}
