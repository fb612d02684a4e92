/* kotlinx's stateIn under the name LijnCtrlApp calls: a StateFlow that starts at initial, runs in scope
   and follows flow. started is used when it is a SharingStarted, else the flow is shared eagerly
   (the app's flows live as long as the process). */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowUtils {
    public static StateFlow toStateFlow(Object flow, Object scope, Object started, Object initial) {
        SharingStarted policy = started instanceof SharingStarted ? (SharingStarted) started : SharingStarted.Companion.getEagerly();
        return FlowKt.stateIn((Flow) flow, (CoroutineScope) scope, policy, initial);
    }
}
