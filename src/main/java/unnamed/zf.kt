/*
 * The tab shell's effect (kind 0): opens each destination posted to the pending routes (lazyValue)
 * on the navigation controller, for as long as the shell is shown.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

class zf(
    private val lazyValue: h71,
    private val navController: bq1,
    private val context: Context,
    completion: Continuation<*>?,
    private val kind: Byte,
) : BinaryFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = {
            lazyValue.routes.collect { route ->
                navController.navigate(route)
                lazyValue.consumed()
            }
        }
        @Suppress("UNCHECKED_CAST")
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
