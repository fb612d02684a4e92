/*
 * One product check of an open-data key under test (KeyValidationAction starts both at once):
 * kind 0 asks the core API (GET /entiteiten), kind 1 the search API (GET /zoek/haltes/{q}), each
 * with the key in place of the stored one. The outcome is a boxed Result (ResultBox): Unit, or the
 * failure (an ApiException carrying the HTTP status, 401 for a key the product refuses).
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class KeyCheckTask(
    private val kind: Byte,
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val key: String,
) : suspend (CoroutineScope) -> ResultBox {
    override suspend fun invoke(scope: CoroutineScope): ResultBox {
        val outcome = try {
            when (kind.toInt()) {
                0 -> container.getStopApi().getEntities(key)
                1 -> container.getStopApi().searchStops("station", 1, 0, key)
                else -> throw IllegalStateException("no key check of kind $kind")
            }
            Unit
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            ResultUtils.failure(e)
        }
        return ResultBox(outcome)
    }
}
