/* Row of the plan screen (kind 6), shown when a planned journey has a drawable path: opens the live
   map of the first journey (RouteMapRoute 0) through the navigator (settings). */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.ui.nav.RouteMapRoute;

import java.util.List;

import kotlin.Unit;

public final class WarningEffect implements ComposableContent {
    public final byte kind;
    public List segments;
    public Settings settings;

    public WarningEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Widgets.textButton((Action0) () -> {
            settings.navigate(new RouteMapRoute(0));
            return Unit.INSTANCE;
        }, null, true, StringResources.get(R.string.live_map, (Composer) composer), (Composer) composer);
        return Unit.INSTANCE;
    }
}
