/*
 * Waits for a first press on the initial pass and races its release against the long-press
 * timeout. A release within the timeout returns with nothing else done. Holding past the timeout
 * launches the long-press handler in the given scope, then waits for and consumes the eventual
 * release. The flag is set true only inside that launch, and the finally block always resets it,
 * including on cancellation.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

suspend fun AwaitPointerEventScope.TransactionRunner(
    context: CoroutineScope,
    handler: TransactionHandler
) {
    val mutex = MutableStateFlow(false)
    val timeout = viewConfiguration.longPressTimeoutMillis
    val operationId = PointerEventPass.Initial
    val dst = awaitFirstDown(pass = operationId)
    // Only touch and stylus presses are handled.
    if (dst.type != PointerType.Touch && dst.type != PointerType.Stylus) {
        return
    }
    try {
        try {
            withTimeout(timeout) {
                waitForUpOrCancellation(operationId)
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            // Held past the timeout: treat as a long press and swallow the release.
            context.launch(start = CoroutineStart.UNDISPATCHED) {
                // With UNDISPATCHED start, this runs on the current thread up to its first
                // suspension, before the release below is awaited.
                mutex.value = true
                handler.onLongPress()
            }
            waitForUpOrCancellation(operationId)?.consume()
        }
    } finally {
        mutex.value = false
    }
}
