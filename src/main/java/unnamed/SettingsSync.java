/*
 * Rows of the plan screen. Kind 0: the start and end points (from PlanFlows), each opening the
 * place search for it, and a swap button. Kind 1: a link to the planner's settings. settings is the
 * navigator.
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.plan.SavedPoint;
import com.raldevex.lijnctrl.ui.nav.PickPlaceRoute;
import com.raldevex.lijnctrl.ui.nav.SettingsRoute;

import kotlin.Unit;

/**
 * Draws one part of the plan screen: kind 0 draws the start and end rows and the swap button, and
 * every other kind draws the planner-settings link.
 */
public final class SettingsSync implements ComposableContent {
    public final byte kind;
    public Settings settings;

    public SettingsSync(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (kind == 0) {
            PlanFlows plan = PlanFlows.INSTANCE;
            Widgets.open(c, "Column", null);
            point(c, StringResources.get(R.string.from, c), (SavedPoint) plan.from.getValue(), true);
            point(c, StringResources.get(R.string.to, c), (SavedPoint) plan.to.getValue(), false);
            // The swap exchanges the start and end points in PlanFlows, and the rows above show
            // the new pair.
            Widgets.textButton((Action0) () -> {
                plan.swap();
                return Unit.INSTANCE;
            }, null, true, StringResources.get(R.string.swap, c), c);
            Widgets.close(c);
        } else {
            // Any kind other than 0 reaches this branch, so only a navigator in settings is needed
            // here.
            Destinations.row(new ListRow(StringResources.get(R.string.planner_settings, c), null, null, (Action0) () -> {
                settings.navigate(new SettingsRoute());
                return Unit.INSTANCE;
            }), c);
        }
        return Unit.INSTANCE;
    }

    /**
     * An unset point shows the choose-a-place text with no detail line, and a my-location point
     * shows the my-location text instead of its stored name. Clicking either row opens the place
     * search, where forFrom tells which end the picked place replaces.
     */
    private void point(Composer c, String label, SavedPoint point, boolean forFrom) {
        String name = point == null ? StringResources.get(R.string.choose_a_place, c) : point.isMyLocation ? StringResources.get(R.string.my_location, c) : point.name;
        Destinations.row(new ListRow(label + ": " + name, point == null ? null : point.detail, null, (Action0) () -> {
            settings.navigate(new PickPlaceRoute(forFrom, null, false));
            return Unit.INSTANCE;
        }), c);
    }
}
