/*
 * Runs one suspending task chosen by the kind byte. Each branch casts the untyped target and
 * argument to the types it needs, so a mismatched pair throws ClassCastException. The tasks cover
 * observing a source, showing a floating action-mode menu and waiting for it, publishing a pending
 * request while it is awaited, calling a block, and stop API lookups.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

class StopTaskRunner(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte,
) {
    suspend fun run(): Any? {
        // Kinds 0, 1, 2 and 6 return Unit. Kinds 3, 4 and 5 return what their call yields. Any
        // kind outside 0 to 6 loads municipality stops, drops entries that share a CacheKey of id
        // and name, then sorts them.
        return when (kind.toInt()) {
            0 -> {
                val source = target as ObservedSource
                // The reader is bound to the same source that the dispatch receives, before
                // observation starts.
                val reader = SourceReader(2).also { it.source = source }
                observeChanges(reader, ChangeDispatch(argument as ChangeListener, source, null, 3))
                Unit
            }
            1 -> {
                val menu = target as ActionModeMenu
                val menuState = menu.menuState
                val view = menu.view
                val result = MenuResult()
                val signal = createSignal(0, 7, null)
                // The result carries the signal awaited below, and both the callbacks and the show
                // task are given that result.
                result.signal = signal
                val handler = argument as MenuHandler
                val onPrimary = MenuItemAction(0).also {
                    it.menu = menu
                    it.handler = handler
                }
                val onSecondary = MenuItemAction(1).also {
                    it.menu = menu
                    it.handler = handler
                }
                var callbacks = MenuCallbacks().also {
                    it.result = result
                    it.onPrimary = onPrimary
                    it.onSecondary = onSecondary
                    it.anchorView = view
                }
                // A customizer may swap in its own callbacks; a null return keeps the defaults.
                menu.customizer?.invoke(callbacks)?.let { callbacks = it }
                // The action mode has to be started on the view's own thread
                if (Looper.myLooper() !== view.handler?.looper) {
                    // The show runnable for this call is cached on the menu, so the later
                    // removeCallbacks can cancel exactly the instance that was posted.
                    val show = ShowMenuTask(0).also {
                        it.menu = menu
                        it.callbacks = callbacks
                        it.result = result
                    }
                    menu.showRunnable = show
                    view.post(show)
                } else {
                    val callback = FloatingMenuCallback().also { it.callbacks = callbacks }
                    // If the view refuses to start the action mode, run returns at once without
                    // waiting or tearing down.
                    menu.actionMode = view.startActionMode(callback, ActionMode.TYPE_FLOATING) ?: return Unit
                }
                // Wait until the menu is done, then tear it down
                try {
                    signal.await()
                } finally {
                    // The finally block runs on normal completion and on cancellation alike.
                    // Hiding follows the same view-thread rule that showing used.
                    menuState.reset()
                    if (Looper.myLooper() !== view.handler?.looper) {
                        var hide = menu.hideRunnable
                        if (hide == null) {
                            hide = ViewTask(4).also { it.menu = menu }
                            menu.hideRunnable = hide
                        }
                        view.post(hide)
                    } else {
                        menu.actionMode?.finish()
                    }
                    // This cancels a show that is still queued, so a menu cannot appear after the
                    // wait has already ended.
                    menu.showRunnable?.let { view.removeCallbacks(it) }
                    menu.actionMode = null
                }
                Unit
            }
            2 -> {
                val request = argument as PendingRequest
                val currentRequest = (target as RequestHost).currentRequest
                try {
                    // The request stays visible as current only while it is awaited, and finally
                    // clears it even if cancelled.
                    currentRequest.value = request
                    request.signal.await()
                } finally {
                    currentRequest.value = null
                }
                Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val block = target as suspend (Any?) -> Any?
                block((argument as ValueHolder).value)
            }
            4 -> (target as AppContainer).getStopApi().getLineDirections(argument as TransitLine)
            5 -> runInScope(ScopedBlock(target as ScopeSource, argument as ScopeTarget, null))
            6 -> {
                val pending = argument as ValueRef
                // NULL_MARKER stands for null, so it is converted back before emitting, and the
                // slot is emptied afterwards.
                val value = pending.value
                (target as ValueCollector).emit(if (value === NULL_MARKER) null else value)
                pending.value = null
                Unit
            }
            else -> (target as AppContainer).getStopApi().getMunicipalityStops(argument as String)
                .distinctBy { CacheKey(it.stopId, it.stopName) }
                .sortedWith(compareBy(ItemSelector(16), ItemSelector(17)))
        }
    }
}
