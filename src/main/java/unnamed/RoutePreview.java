/*
 * Row of the plan screen (kind 0), shown while both home (startPoint) and work (endPoint) are set:
 * "Home to work" and "Work to home", each setting the plan's points and planning
 * (CompletableFactory.planChecked with the context, location launcher, scope, container and state).
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.plan.SavedPoint;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RoutePreview implements ComposableContent {
    public final byte kind;
    public SavedPoint startPoint;
    public SavedPoint endPoint;
    public MutableState2 routeState;
    public Context context;
    public LocationSource locationSource;
    public CoroutineScope cameraPosition;
    public Object routeStore;

    public RoutePreview(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Widgets.open(c, "Row", null);
        Widgets.button((Action0) () -> plan(startPoint, endPoint), null, true, StringResources.get(R.string.home_to_work, c), c);
        Widgets.button((Action0) () -> plan(endPoint, startPoint), null, true, StringResources.get(R.string.work_to_home, c), c);
        Widgets.close(c);
        return Unit.INSTANCE;
    }

    private Object plan(SavedPoint from, SavedPoint to) {
        PlanFlows.INSTANCE.from.setValue(from);
        PlanFlows.INSTANCE.to.setValue(to);
        CompletableFactory.planChecked(context, locationSource, cameraPosition, routeStore, routeState);
        return Unit.INSTANCE;
    }
}
