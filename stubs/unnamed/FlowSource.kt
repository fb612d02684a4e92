/* kotlinx.coroutines' Flow under the name the files use for a source of values (FlowSource). */
package unnamed

import kotlinx.coroutines.flow.Flow

interface FlowSource : Flow<Any?>

/** Any flow as a FlowSource. */
fun Flow<*>.asFlowSource(): FlowSource {
    @Suppress("UNCHECKED_CAST")
    val flow = this as Flow<Any?>
    return this as? FlowSource ?: object : FlowSource, Flow<Any?> by flow {}
}
