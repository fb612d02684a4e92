/*
 * Destinations waiting to be opened, from outside the screens (a launcher shortcut, a notification):
 * post(route) queues a route; the tab shell's effect (zf) opens each on the navigation controller.
 * The one instance is g71.a.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class h71 {
    private val pending = MutableSharedFlow<Any>(replay = 1, extraBufferCapacity = 16)

    val routes: SharedFlow<Any> get() = pending

    fun post(route: Any) {
        pending.tryEmit(route)
    }

    /** Forgets the route replayed to a new collector once it has been opened. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun consumed() {
        pending.resetReplayCache()
    }
}

/** Holder of the one h71 (a, created on first use). */
object g71 {
    @JvmField
    val a: Lazy<h71> = lazy { h71() }
}
