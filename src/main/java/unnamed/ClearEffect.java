/* Row of the plan screen (kind 19): when to travel, a chip per time mode (now, depart at, arrive
   by); choosing now clears the chosen time. */
package unnamed;

import com.raldevex.lijnctrl.R;

import kotlin.Unit;

public final class ClearEffect implements ComposableContent {
    public final byte kind;

    public ClearEffect(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        PlanFlows plan = PlanFlows.INSTANCE;
        Object mode = plan.timeMode.getValue();
        Widgets.open(c, "Row", null);
        String[] labels = {StringResources.get(R.string.now, c), StringResources.get(R.string.depart_at, c), StringResources.get(R.string.arrive_by, c)};
        for (TimeMode m : TimeMode.values()) {
            c.startGroup(m.ordinal());
            Widgets.chip(mode == m, (Action0) () -> {
                plan.timeMode.setValue(m);
                if (m == TimeMode.NOW) TimeSource.INSTANCE.chosen.setValue(null);
                else if (TimeSource.INSTANCE.chosen.getValue() == null) TimeSource.INSTANCE.chosen.setValue(java.time.Instant.now());
                return Unit.INSTANCE;
            }, labels[m.ordinal()], null, c);
            c.end();
        }
        Widgets.close(c);
        return Unit.INSTANCE;
    }
}
