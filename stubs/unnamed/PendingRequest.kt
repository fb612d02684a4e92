/*
 * A request that is held while it is awaited (Interruptible tests one; StopTaskRunner kind 2
 * publishes one as current until its signal completes).
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

open class PendingRequest {
    @JvmField
    val signal: CompletableDeferred<Unit> = CompletableDeferred()
}
