/*
 * Pointer-input handlers bundled behind one id. Each casts the captured object to what its gesture
 * needs and starts a suspending gesture routine in the given pointer scope. Ids 0, 3, 4 and 5 run
 * a handler per gesture through forEachGesture. Id 1 detects taps, 2 runs a pointer loop directly,
 * and any other id runs a RealtimeSyncRoutine through LangUtils.runInScope. Each case passes the
 * COROUTINE_SUSPENDED marker up unchanged when the routine suspends, and returns Unit otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

public final class PointerInputHandler implements PointerInputEventHandler {
    // Selects which of the bundled gesture handlers this instance runs.
    public final byte id;
    /**
     * Its type depends on id: a press target, tap action, drag target, selection target, context
     * menu host, input node or touch target. A mismatch throws ClassCastException.
     */
    public Object captured;

    public PointerInputHandler(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                PressTarget target = (PressTarget) this.captured;
                Object result = GestureScopes.forEachGesture(scope, new GestureLoop(target, null, (byte) 0), continuation);
                // Any non-suspended result is replaced by Unit, so the second check returns the
                // marker only when the routine actually suspended.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 1: {
                Action0 action = (Action0) this.captured;
                // The action is wrapped in a TapCallback with id 2 before tap detection starts; 7
                // is passed through as the last argument.
                TapCallback callback = new TapCallback((byte) 2);
                callback.action = action;
                VarHandle.storeStoreFence();
                Object result = TapDetectors.detectTaps(scope, null, callback, continuation, 7);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 2: {
                DragTarget target = (DragTarget) this.captured;
                PointerLoop loop = new PointerLoop(target, null, (byte) 1);
                // Unlike the other cases, this loop runs in the pointer scope as given, instead of
                // being restarted for each gesture by forEachGesture.
                Object result = ((PointerScopeImpl) scope).runPointerScope(loop, continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 3: {
                SelectionTarget target = (SelectionTarget) this.captured;
                Object result = GestureScopes.forEachGesture(scope, new GestureHandler(target, null), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 4: {
                ContextMenuHost host = (ContextMenuHost) this.captured;
                // Bound reference to host.tryShowContextMenu, handed to the gesture loop as its
                // callback.
                MethodRef showMenu = new MethodRef(1, host, ContextMenuHost.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte) 2);
                Object result = GestureScopes.forEachGesture(scope, new GestureLoop(showMenu, null, (byte) 1), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 5: {
                InputNode node = (InputNode) this.captured;
                InteractionHandle interactions = node.interactions;
                SelectionManager selection = node.selection;
                PointerScopeImpl pointerScope = (PointerScopeImpl) scope;
                // View settings come from the owner of the pointer scope. They reach the gesture
                // handler through a SettingsProvider, alongside the node's interactions and
                // selection.
                ViewSettings settings = NodeLookup.requireOwner(pointerScope).viewConfiguration;
                SettingsProvider provider = new SettingsProvider((byte) 1);
                provider.settings = settings;
                VarHandle.storeStoreFence();
                Object result = GestureScopes.forEachGesture(scope, new GestureHandler(provider, interactions, selection, null), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            default: {
                // Handles id 6 and any other value not listed above.
                TouchTarget target = (TouchTarget) this.captured;
                Object result = LangUtils.runInScope(new RealtimeSyncRoutine(scope, target, null, (byte) 4), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
        }
    }
}
