/*
 * Per-index content that draws a selectable chip, selected when the index equals the int held in
 * state. The chip's label comes from a ScheduleDayContent over entries and date, and its click
 * goes through a remembered SelectIndexAction.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;

public final class DateSelectorContent implements Lambda4 {
    public List entries;
    public LocalDate date;
    public MutableState2 state;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ReadableState state = this.state;
        List entries = this.entries;
        LocalDate date = this.date;
        LayoutScope layoutScope = (LayoutScope) obj;
        int index = (Integer) obj2;
        Composer composer = (Composer) obj3;
        int flags = (Integer) obj4;
        // When the caller has not settled the index bits (mask 48), they are set from changedInt:
        // 32 if the index changed, 16 if not.
        if ((flags & 48) == 0) {
            flags |= composer.changedInt(index) ? 32 : 16;
        }
        if (!composer.shouldExecute(flags & 1, (flags & 145) != 144)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // state must hold a Number, or the cast fails.
        boolean selected = index == ((Number) state.getValue()).intValue();
        // (flags & 112) == 32 means the index changed, so the action is rebuilt; any change to
        // state also rebuilds it.
        boolean changed = composer.changed(state) | ((flags & 112) == 32);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == RememberSlots.EMPTY) {
            SelectIndexAction selectAction = new SelectIndexAction((byte) 5);
            remembered = selectAction;
            selectAction.index = index;
            selectAction.state = state;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
        }
        Action0 onClick = (Action0) remembered;
        ScheduleDayContent dayContent = new ScheduleDayContent((byte) 7);
        dayContent.payload = entries;
        dayContent.index = index;
        dayContent.anchor = date;
        VarHandle.storeStoreFence();
        Controls.selectableChip(384, ComposableLambdas.remember(-1786975620, dayContent, composer), onClick, composer, null, selected);
        return Unit.INSTANCE;
    }
}
