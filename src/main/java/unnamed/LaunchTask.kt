/*
 * The job MainActivity starts in the app scope (kind 2): once the saved data has loaded, the
 * activity reports itself fully drawn.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LaunchTask(
    private val activity: BaseActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind.toInt() == 2) { "no launch task of kind $kind" }
        SystemBarsHelper.containerOf(activity).clock.loaded.first { it == true }
        activity.runOnUiThread { activity.reportState.report() }
    }
}
