/*
 * Runs one of two pointer-gesture routines, chosen by the variant byte that each public
 * constructor fixes, so the untyped fields are cast back to the types that constructor took.
 * Variant 0 waits for a down event in the Initial pass and hands it, with the settings, state, two
 * lambdas and listener, to GestureTracking.track. Variant 1 drives a tap inside the given scope.
 * It starts a reset block, consumes the down, and optionally launches the press handler. It then
 * waits for the release and launches a finish block whose last argument records whether a release
 * arrived. Only a real release reaches the position callback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class StopLoadCoroutine private constructor(
    private val variant: Byte,
    private val input: Any?,
    private val context: Any,
    private val dispatcher: Any,
    private val callback: Any,
    private val request: Any,
) {
    constructor(
        input: GestureSettings,
        context: GestureState,
        dispatcher: Function2<*, *, *>,
        callback: Function1<*, *>,
        request: GestureListener,
    ) : this(0, input, context, dispatcher, callback, request)

    constructor(
        context: CoroutineScope,
        dispatcher: PressHandler,
        callback: PositionCallback,
        request: PressScope,
    ) : this(1, null, context, dispatcher, callback, request)

    suspend fun invoke(state: PointerScope) {
        if (variant.toInt() == 0) {
            val settings = input as GestureSettings
            val gestureState = context as GestureState
            val onEvent = dispatcher as Function2<*, *, *>
            val onResult = callback as Function1<*, *>
            val listener = request as GestureListener
            val down = TapGestures.awaitDown(state, false, PointerPass.Initial)
            GestureTracking.track(state, down, settings, gestureState, onEvent, onResult, listener)
        } else {
            val scope = context as CoroutineScope
            val press = request as PressScope
            // UNDISPATCHED starts the reset block at once on the current thread, so it runs up to
            // its first suspension before awaitDown is reached.
            val job = scope.launch(start = CoroutineStart.UNDISPATCHED, block = PressResetBlock(press, null, 0))
            val down = TapGestures.awaitDown(state)
            down.consume()
            val pressHandler = dispatcher as PressHandler
            // Only report the press when a real handler was supplied
            if (pressHandler !== TapGestures.NoPressHandler) {
                // The reset job is passed to launchAfter together with each follow-up block, so
                // every later launch in this tap is tied to that one job.
                TapGestures.launchAfter(scope, job, GestureBlock(pressHandler, press, down, null, 4))
            }
            val up = TapGestures.awaitRelease(state, PointerPass.Main)
            // A null release ends the press through PressFinishBlock with 0, and the position
            // callback is never called.
            if (up == null) {
                TapGestures.launchAfter(scope, job, PressFinishBlock(press, null, 0))
                return
            }
            up.consume()
            TapGestures.launchAfter(scope, job, PressFinishBlock(press, null, 1))
            (callback as PositionCallback).handle(up.position)
        }
    }
}
