/*
 * Runs one of two delayed steps, chosen by the variant byte that each constructor sets. Variant 0
 * waits timeoutMillis in total, split into timeoutMillis − 8 and then 8 ms. It then fails the
 * PointerScope's pending awaiter with a PointerTimeoutException. Variant 1 waits until the
 * SelectionSource is ready and reads its current pair. It runs ActionBlock in the handler's own
 * context only when the stop id is non-empty and the range is not collapsed.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedEmitCoroutine private constructor(
    private val variant: Byte,
    private var timeoutMillis: Long,
    private val target: Any,
) {
    constructor(timeoutMillis: Long, target: PointerScope) : this(0, timeoutMillis, target)

    constructor(target: SelectionSource) : this(1, 0L, target)

    suspend fun invoke() {
        if (variant.toInt() == 0) {
            val pointerScope = target as PointerScope
            val timeout = timeoutMillis - 8L
            // For timeouts under 8 ms this value is zero or negative, and delay returns at once,
            // so the total wait is then only 8 ms.
            delay(timeout)
            delay(8L)
            // Fail the pending pointer wait once the timeout has passed
            pointerScope.awaiter?.resumeWith(Result.failure(PointerTimeoutException(timeoutMillis)))
        } else {
            val source = target as SelectionSource
            source.awaitReady()
            // A missing pair or a missing handler ends the call quietly without any action.
            val arrivalResponse = source.currentPair() ?: return
            val stopId = arrivalResponse.first as String
            val timeText = arrivalResponse.second as PackedRange
            val callback = source.handler ?: return
            if (stopId.isNotEmpty() && !timeText.isCollapsed) {
                withContext(
                    callback.context,
                    ContextBlock(callback, ActionBlock(callback, stopId, timeText, null), null, 5),
                )
            }
        }
    }
}
