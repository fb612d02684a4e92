/*
 * Draws the plan detail screen as a Scaffold built from the outer modifier, the tabs and a padding
 * value, with a remembered PlanDetailContent as the body. The fields are copied into locals on
 * each call and compared with the composer's stored values. Only a change in one of the compared
 * fields, or an empty slot, rebuilds the content object.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class PlanDetailPanel implements ComposableContent {
    public PlanTabs tabs;
    public List items;
    public MutableState2 selection;
    public LocalDate date;
    public Set flags;
    public MutableState2 visibility;
    public Map lookup;
    public List entries;
    public Map counts;
    public MutableState2 modifier;
    public Settings scroll;
    public String title;
    public MutableState2 onClick;
    public MutableState2 onLongClick;
    public MutableState2 onDismiss;

    @Override
    public final Object invoke(Object outerArg, Object composerArg, Object changedArg) {
        PlanTabs planTabs = this.tabs;
        List items = this.items;
        MutableState2 selection = this.selection;
        LocalDate date = this.date;
        Set flags = this.flags;
        MutableState2 visibility = this.visibility;
        Map lookup = this.lookup;
        List entries = this.entries;
        Map counts = this.counts;
        MutableState2 modifier = this.modifier;
        Settings scroll = this.scroll;
        String title = this.title;
        MutableState2 onClick = this.onClick;
        MutableState2 onLongClick = this.onLongClick;
        MutableState2 onDismiss = this.onDismiss;

        Modifier outer = (Modifier) outerArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        outer.getClass();
        // When bits 2 and 4 of changed are both clear, the caller has not said whether outer
        // changed. The composer is then asked, and 4 (changed) or 2 (same) is added.
        if ((changed & 6) == 0) {
            changed |= composer.changed(outer) ? 4 : 2;
        }
        // Execution is skipped only when changed & 0x13 equals 18. For example, changed = 18 means
        // outer is the same (2), plus the 16 bit, with bit 1 clear. changed = 20 masks to 16, so
        // the body runs.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ModifierChain chain = ComparatorChain.of(ComposeCompanion.instance, outer).then(ModifierUtils.instance);
            PaddingValues padding = ComparatorChain.padding(0.0f, 0.0f, 0.0f, 32.0f, 7);

            // The single | operators make every comparison run on each pass, not only until the
            // first change. onClick, onLongClick and onDismiss are copied into the content but not
            // compared, so a new value for one of them alone keeps the previous content object.
            boolean invalid = composer.changedInstance(items) | composer.changed(selection) | composer.changedInstance(date) | composer.changedInstance(flags) | composer.changed(visibility) | composer.changedInstance(lookup) | composer.changedInstance(entries) | composer.changedInstance(counts) | composer.changed(modifier) | composer.changedInstance(scroll) | composer.changed(title);
            Object content = composer.rememberedValue();
            if (invalid || content == EmptyMarker.EMPTY) {
                PlanDetailContent destination = new PlanDetailContent((byte)0);
                content = destination;
                destination.entries = entries;
                destination.counts = counts;
                destination.items = items;
                destination.selection = selection;
                destination.date = date;
                destination.flags = flags;
                destination.visibility = visibility;
                destination.lookup = lookup;
                destination.onClick = onClick;
                destination.onLongClick = onLongClick;
                destination.onDismiss = onDismiss;
                destination.scroll = scroll;
                destination.title = title;
                destination.modifier = modifier;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(content);
            }
            UnaryFunction block = (UnaryFunction) content;

            Scaffold.show(chain, planTabs, padding, null, null, null, false, null, block, composer, 384, 504);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
