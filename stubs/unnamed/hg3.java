/* Stand-in name (obfuscated) for Compose's collectAsState: a(flow, composer) gives a state that
   holds the flow's latest value (a StateFlow's current value at first). */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public abstract class hg3 {
    public static MutableState2 a(Object flow, Composer composer) {
        return Flows.collectAsState(flow, flow instanceof StateFlow ? ((StateFlow<?>) flow).getValue() : null, composer);
    }
}
