/* Rows of the plan screen: kind 0, shown while journey planning is off (Transitous not allowed in
   the settings), says so; kind 2 heads the plan history. cameraPosition (scope) and routeStore
   (container) are kept for the rows that follow. */
package unnamed;

import com.raldevex.lijnctrl.R;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class CameraAnimation implements ComposableContent {
    public final byte kind;
    public CoroutineScope cameraPosition;
    public Object routeStore;

    public CameraAnimation(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Widgets.text(kind == 0 ? StringResources.get(R.string.journey_planning_uses_the_transitous, (Composer) composer)
                : StringResources.get(R.string.recent_plans, (Composer) composer), null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
