/*
 * Composable entry that passes its stored fields unchanged to TimerViews.TimerPanel, using the
 * composer from the first argument. The second argument is ignored, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateApplier implements SuspendFunction2 {
    public Long startedAt;
    public long duration;
    public Effect onStart;
    public Effect onEnd;
    public TickHandler onTick;
    public RangeSpec refresh;
    public SheetConfig sheet;
    public ValidationContext filter;
    public OverlayConfig overlay;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        TimerViews.TimerPanel(this.startedAt, this.duration, this.onStart, this.onEnd, this.onTick, this.refresh, this.sheet, this.filter, this.overlay, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
