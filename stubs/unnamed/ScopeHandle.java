/* Stand-in name for kotlinx.coroutines' CoroutineScope (the scopes the UI stand-in makes are
   ContextScope, which implements it). */
package unnamed;

public interface ScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
