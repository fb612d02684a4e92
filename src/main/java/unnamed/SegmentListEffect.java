/*
 * A planned journey in the plan list (kind 0): departure and arrival time with the duration, then
 * its legs (walk, or the line's badge) joined by dots; clicking opens its details (JourneyRoute)
 * through the navigator (settings).
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.ui.nav.JourneyRoute;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class SegmentListEffect implements Lambda4 {
    public final byte kind;
    public List segments;
    public Settings settings;

    public SegmentListEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        int i = (Integer) index;
        JourneyOption journey = (JourneyOption) segments.get(i);
        List<String> parts = new ArrayList<>();
        for (JourneyLeg leg : journey.legs) parts.add(leg.isWalk() ? StringResources.get(R.string.walk, (Composer) composer) : leg.badge != null ? leg.badge : String.valueOf(leg.mode));
        Destinations.row(new ListRow(TransitUi.formatTime(journey.startTime()) + " \u2013 " + TransitUi.formatTime(journey.endTime()),
                String.join(" \u00b7 ", parts), StringResources.get(R.string.min_x, new Object[]{java.time.Duration.between(journey.startTime(), journey.endTime()).toMinutes()}, (Composer) composer), (Action0) () -> {
                    settings.navigate(new JourneyRoute(i));
                    return Unit.INSTANCE;
                }), (Composer) composer);
        return Unit.INSTANCE;
    }
}
