/* Kotlin's Intrinsics helpers under another name the files use (see ComposeHelpers), plus
   runInScope (coroutineScope { }). */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class LangUtils extends ComposeHelpers {
    /** Runs block in a child scope of the caller's coroutine (kotlinx coroutineScope). */
    public static Object runInScope(Function2 block, Continuation completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }
}
