/*
 * Stand-ins for the library coroutine bodies merged into StopTaskRunner (kinds 0, 1, 2, 5 and 6),
 * under the names it uses: observing a source (kind 0, a real Flow), the floating text toolbar of
 * a view (kind 1: an ActionMode of TYPE_FLOATING whose two items run the handler; the menu is
 * done when the mode ends), the pending input request (kind 2, see PendingRequest), a block run in
 * a child scope (kind 5, coroutineScope) and a flow's emit of a value boxed for null (kind 6).
 */
package unnamed

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// kind 0
typealias ObservedSource = Flow<Any?>

fun interface ChangeListener {
    fun onChange(value: Any?)
}

class SourceReader(@JvmField val kind: Int) {
    @JvmField
    var source: ObservedSource? = null
}

class ChangeDispatch(
    @JvmField val listener: ChangeListener,
    @JvmField val source: ObservedSource,
    completion: Any?,
    @JvmField val kind: Int,
)

/** Collects the reader's source, handing each value to the dispatch's listener. */
suspend fun observeChanges(reader: SourceReader, dispatch: ChangeDispatch) {
    reader.source!!.collect { dispatch.listener.onChange(it) }
}

// kind 1
fun createSignal(start: Int, defaults: Int, parent: Job?): CompletableDeferred<Unit> = CompletableDeferred(parent)

fun interface MenuHandler {
    fun onMenuItem(item: Int)
}

class MenuState {
    @JvmField
    var open = false

    fun reset() {
        open = false
    }
}

class ActionModeMenu(@JvmField val view: View) {
    @JvmField val menuState = MenuState()
    @JvmField var customizer: ((MenuCallbacks) -> MenuCallbacks?)? = null
    @JvmField var showRunnable: Runnable? = null
    @JvmField var hideRunnable: Runnable? = null
    @JvmField var actionMode: ActionMode? = null
}

class MenuResult {
    lateinit var signal: CompletableDeferred<Unit>
}

/** Item 0 or 1 of the menu: runs the handler with its item, then closes the menu. */
class MenuItemAction(@JvmField val item: Int) : () -> Unit {
    lateinit var menu: ActionModeMenu
    lateinit var handler: MenuHandler

    override fun invoke() {
        handler.onMenuItem(item)
        menu.actionMode?.finish()
    }
}

class MenuCallbacks {
    lateinit var result: MenuResult
    lateinit var onPrimary: () -> Unit
    lateinit var onSecondary: () -> Unit
    var anchorView: View? = null
}

/** The ActionMode callback over the menu's callbacks; the menu's signal completes when the mode ends. */
class FloatingMenuCallback : ActionMode.Callback {
    lateinit var callbacks: MenuCallbacks

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.add(0, 0, 0, "")
        menu.add(0, 1, 1, "")
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == 0) callbacks.onPrimary() else callbacks.onSecondary()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        callbacks.result.signal.complete(Unit)
    }
}

/** Shows the menu from the view's own thread. */
class ShowMenuTask(@JvmField val kind: Int) : Runnable {
    lateinit var menu: ActionModeMenu
    lateinit var callbacks: MenuCallbacks
    lateinit var result: MenuResult

    override fun run() {
        val callback = FloatingMenuCallback().also { it.callbacks = callbacks }
        menu.actionMode = menu.view.startActionMode(callback, ActionMode.TYPE_FLOATING)
        if (menu.actionMode == null) result.signal.complete(Unit)
    }
}

/** Hides the menu from the view's own thread. */
class ViewTask(@JvmField val kind: Int) : Runnable {
    lateinit var menu: ActionModeMenu

    override fun run() {
        menu.actionMode?.finish()
    }
}

// kind 2
interface RequestHost {
    val currentRequest: MutableState2
}

// kind 5
fun interface ScopeSource {
    suspend fun runIn(scope: CoroutineScope, target: ScopeTarget): Any?
}

interface ScopeTarget

class ScopedBlock(
    @JvmField val source: ScopeSource,
    @JvmField val target: ScopeTarget,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = source.runIn(scope, target)
}

/** Runs block in a child scope of the caller (coroutineScope). */
suspend fun runInScope(block: ScopedBlock): Any? = coroutineScope { block(this) }

// kind 6
/** A flow collector of untyped values (kotlinx FlowCollector). */
fun interface ValueCollector : FlowCollector<Any?>

/** Stands for a null value in a slot where null means "empty". */
@JvmField
val NULL_MARKER: Any = Any()

class ValueRef {
    @JvmField
    var value: Any? = null
}
