/*
 * The app scope's exception handler (kind 0): a job that fails is logged, so the scope and the
 * app's other jobs go on.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ScopeFactory(@JvmField val kind: Byte) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.w("LijnCtrl", "job failed", exception)
    }
}
