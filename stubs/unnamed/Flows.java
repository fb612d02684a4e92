/* Stand-in for Compose's collectAsState: a remembered state filled from the flow by a coroutine
   while the call stays in the composition (restarted for a different flow). */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class Flows {
    @SuppressWarnings("unchecked")
    public static MutableState2 collectAsState(Object flow, Object initial, Composer c) {
        Object kept = c.rememberedValue();
        // The flow is compared by reference here, while Compose keys the collecting effect with
        // equals, so an equal but distinct flow restarts collection only in this stub.
        if (!(kept instanceof Collector) || ((Collector) kept).flow != flow) {
            MutableState2 state = kept instanceof Collector ? ((Collector) kept).state : new MutableState2(initial);
            c.updateRememberedValue(kept = new Collector(c.composition, (Flow<Object>) flow, state));
        }
        return ((Collector) kept).state;
    }

    static final class Collector implements RememberObserver {
        final Composition composition;
        final Flow<Object> flow;
        final MutableState2 state;
        Job job;

        Collector(Composition composition, Flow<Object> flow, MutableState2 state) {
            this.composition = composition;
            this.flow = flow;
            this.state = state;
        }

        @Override
        public void onRemembered() {
            if (flow != null) job = FlowKt.launchIn(FlowKt.onEach(flow, (v, cont) -> {
                state.setValue(v);
                return kotlin.Unit.INSTANCE;
            }), composition.effectScope);
        }

        @Override
        public void onForgotten() { if (job != null) job.cancel((java.util.concurrent.CancellationException) null); }
        @Override
        public void onAbandoned() { }
    }
}
