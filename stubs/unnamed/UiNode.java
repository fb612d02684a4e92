/* Stand-in for Compose's Modifier.Node base class and ComposeUiNode companion (COMPANION); the
   stand-in runs no modifier nodes, so nothing attaches them. The node lifecycle hooks (attach,
   detach, reset) and the node's coroutine scope are kept for the node classes that override or
   use them. ModifierNodeBase, NodeBase and BaseNode are subclasses under other names. */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class UiNode {
    public static final Object COMPANION = new Object();
    public boolean isAttached;
    private CoroutineScope scope;

    public CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }
}
