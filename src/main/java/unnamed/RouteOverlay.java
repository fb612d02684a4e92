/* Row of the plan screen (kind 0), shown while planning is allowed: the Plan button, running the
   plan action (ScreenActionFunction mode 0: planChecked with the context, location launcher,
   scope, container and state); disabled while a plan is running. */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.R;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RouteOverlay implements ComposableContent {
    public final byte kind;
    public Context context;
    public LocationSource locationSource;
    public CoroutineScope cameraPosition;
    public AppContainer routeStore;
    public MutableState2 routeState;

    public RouteOverlay(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        boolean busy = Boolean.TRUE.equals(PlanFlows.INSTANCE.isLoading.getValue());
        Widgets.button(new ScreenActionFunction(context, locationSource, cameraPosition, routeStore, routeState), null, !busy,
                busy ? StringResources.get(R.string.planning, c) : StringResources.get(R.string.plan, c), c);
        return Unit.INSTANCE;
    }
}
