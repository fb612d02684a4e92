/*
 * Stand-ins for the pointer-gesture names StopLoadCoroutine.kt and DelayedEmitCoroutine.kt use
 * (Compose's AwaitPointerEventScope, tap/press detection and text selection). The stand-in sends
 * no pointer input to nodes (decision 3), so a PointerScope's events come only from whoever sends
 * them; the press and tap steps do what the gesture detectors do with them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CancellationException

/** Stand-in for AwaitPointerEventScope: the pointer changes sent to it, and a pending waiter. */
class PointerScope {
    @JvmField val events = Channel<PointerInputChange>(Channel.UNLIMITED)
    @JvmField var awaiter: Continuation<Any?>? = null
}

/** Stand-in for PointerEventTimeoutCancellationException. */
class PointerTimeoutException(timeoutMillis: Long) : CancellationException("Timed out waiting for $timeoutMillis ms")

/** Stand-in for PressGestureScope: whether the press was released or cancelled. */
class PressScope {
    @JvmField var released = false
    @JvmField var cancelled = false

    fun reset() {
        released = false
        cancelled = false
    }
}

/** Stand-in for the onPress callback of tap detection. */
fun interface PressHandler {
    suspend fun onPress(scope: PressScope, position: Long)
}

/** Stand-in for the onTap callback of tap detection: told the position of a release. */
fun interface PositionCallback {
    fun handle(position: Long)
}

class GestureSettings

interface GestureListener

/** Stand-in for Compose's tap-gesture helpers. */
object TapGestures {
    @JvmField val NoPressHandler = PressHandler { _, _ -> }

    suspend fun awaitDown(scope: PointerScope, requireUnconsumed: Boolean = true, pass: PointerPass = PointerPass.Main): PointerInputChange {
        while (true) {
            val change = scope.events.receive()
            if (change.pressed && (!requireUnconsumed || !change.isConsumed)) return change
        }
    }

    /** The release of the current press, or null when the press was consumed (cancelled). */
    suspend fun awaitRelease(scope: PointerScope, pass: PointerPass): PointerInputChange? {
        while (true) {
            val change = scope.events.receive()
            if (change.isConsumed) return null
            if (!change.pressed) return change
        }
    }

    /** Launches block once the reset job has finished, as the tap detector orders its callbacks. */
    fun launchAfter(scope: CoroutineScope, resetJob: Job, block: suspend (CoroutineScope) -> Unit): Job =
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            resetJob.join()
            block(this)
        }
}

/** Stand-in for the drag tracking after a down: the stand-in tracks no drags, so it takes the down. */
object GestureTracking {
    fun track(
        scope: PointerScope, down: PointerInputChange, settings: GestureSettings, state: GestureState,
        onEvent: Function2<*, *, *>, onResult: Function1<*, *>, listener: GestureListener,
    ) {
        down.consume()
    }
}

/** Resets the press scope before a new press (kind 0). */
class PressResetBlock(@JvmField val press: PressScope, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = press.reset()
}

/** Calls the press handler with the down's position (kind 4). */
class GestureBlock(
    @JvmField val handler: PressHandler, @JvmField val press: PressScope, @JvmField val down: PointerInputChange,
    completion: Any?, @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.onPress(press, down.position)
}

/** Ends the press: kind 1 released, kind 0 cancelled. */
class PressFinishBlock(@JvmField val press: PressScope, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) press.released = true else press.cancelled = true
    }
}

/** Stand-in for a text selection range: start and end packed into a long. */
class PackedRange(@JvmField val packed: Long) {
    val isCollapsed: Boolean get() = (packed shr 32).toInt() == packed.toInt()
}

/** Where a selection action runs and what it does with the selected text. */
class SelectionHandler(@JvmField val context: CoroutineContext, @JvmField val action: (String, PackedRange) -> Unit)

/** Stand-in for the source of a text selection: ready once its text is laid out, and its current pair. */
class SelectionSource {
    @JvmField var ready = true
    @JvmField var pair: Pair<Any?, Any?>? = null
    @JvmField var handler: SelectionHandler? = null

    fun awaitReady() {}

    fun currentPair(): Pair<Any?, Any?>? = pair
}

/** Runs the handler's action on the selected text. */
class ActionBlock(
    @JvmField val handler: SelectionHandler, @JvmField val text: String, @JvmField val range: PackedRange, completion: Any?,
) {
    fun run() = handler.action(text, range)
}

/** The block withContext runs for a selection action (kind 5): the action. */
class ContextBlock(@JvmField val handler: SelectionHandler, @JvmField val action: ActionBlock, completion: Any?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action.run()
}
