/*
 * Builds one of three trip-info layouts, chosen by the variant byte and fed by the startState and
 * tripState holders that are assigned after construction. Variants 0 and 1 build a padded,
 * full-width column: the last-updated time from startState, then notes in bodyMedium with palette
 * colors. Variant 0 also shows tripState's text as a caption, and variant 1 picks its note by
 * whether tripState holds a trip. Any other variant builds a row of two outlined buttons. Their
 * click actions are remembered once with the holders bound in, and their labels get a fresh
 * current instant on every pass.
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.api.ApiTrip;

import java.lang.invoke.VarHandle;
import java.time.Instant;

import kotlin.Unit;

public final class TripInfoContent implements ComposableContent {
    /**
     * Fixed at construction: 0 and 1 select the column layouts, and every other value selects the
     * button row.
     */
    public final byte variant;

    /**
     * Variants 0 and 1 call getValue on both holders, so both must be set before those variants
     * run.
     */
    public MutableState2 startState;
    public MutableState2 tripState;

    public TripInfoContent(byte b) {
        variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0: {
                ValueHolder valueHolder = startState;
                ValueHolder valueHolder1 = tripState;
                LayoutScope scope = (LayoutScope)obj;
                UiComposer composer = (UiComposer)obj2;
                int intValue = (Integer)obj3;
                // getClass only forces a null check; the scope is not otherwise used.
                scope.getClass();

                int n;
                // Skips the whole body when the composer has nothing to redo. The second argument
                // is false only when flags & 17 equals 16: flags 16 give false, and flags 17 give
                // true.
                if (!composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipRest();
                    return Unit.INSTANCE;
                }

                // Full width, with horizontal padding of the shared default plus 4 and vertical
                // padding of 12.
                UiModifier padded = ComparatorChain.paddingSymmetric(FillModifiers.FILL_WIDTH, TripUiDefaults.horizontalPadding + 4.0F, 12.0F);
                ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, WorkerFactoryImpl.ALIGN_START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKey);
                LocalValues locals = composer.currentLocals();
                UiModifier modifier = ModifierSupport.materialize(composer, padded);
                UiNodeSupport.COMPANION.getClass();
                // The node must be opened before the setters below. A new node is created while
                // inserting and the current one is reused otherwise; then the measure policy,
                // locals, key hash and modifier go onto whichever node is current.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.UI_NODE);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(WorkerFactoryImpl.SET_MEASURE_POLICY, composer, columnPolicy);
                NodeUpdater.set(WorkerFactoryImpl.SET_LOCALS, composer, locals);
                NodeUpdater.set(WorkerFactoryImpl.SET_KEY_HASH, composer, hashCode);
                NodeUpdater.syncKey(composer);
                NodeUpdater.set(WorkerFactoryImpl.SET_MODIFIER, composer, modifier);

                // The holder's value is cast to Instant, so any other type fails here.
                TransitUi.lastUpdated((Instant)valueHolder.getValue(), null, composer, 0, 2);

                // Each branch opens a group with its own key, so the caption and no-caption shapes
                // stay apart. The empty group must still be opened and closed so that both paths
                // have the same nesting.
                if ((String)valueHolder1.getValue() != null) {
                    composer.startGroup(-2046139978);
                    Object value = valueHolder1.getValue();
                    Object string = value != null ? value : "";
                    TypeScale typeScale = (TypeScale)composer.readLocal(TypographyLocals.LOCAL);
                    TextStyleSpec bodyMedium = typeScale.bodyMedium;
                    // The caption's style and color are read from composition locals on every
                    // pass, not cached.
                    long tripInfoCaption = ((ColorPalette)composer.readLocal(ColorLocals.LOCAL)).captionColor;
                    TextViews.text((String)string, null, tripInfoCaption, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startGroup(-2046038112);
                    composer.end(false);
                }

                String string = StringLookup.string(R.string.other_stop_source, composer);

                TextStyleSpec typography = ((TypeScale)composer.readLocal(TypographyLocals.LOCAL)).bodyMedium;
                n = 131064;

                long outline = ((ColorPalette)composer.readLocal(ColorLocals.LOCAL)).outlineColor;
                // Top-only padding of 4 separates this note from the caption above it.
                TextViews.text(string, ComparatorChain.paddingEach(EmptyModifier.INSTANCE, 0.0F, 4.0F, 0.0F, 0.0F, 13), outline, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography, composer, 48, 0, n);

                // end(true) closes the column node opened by startNode; the caption groups above
                // close with end(false).
                composer.end(true);

                return Unit.INSTANCE;
            }
            case 1: {
                ValueHolder valueHolder = startState;
                ValueHolder valueHolder1 = tripState;
                LayoutScope scope = (LayoutScope)obj;
                UiComposer composer = (UiComposer)obj2;
                int intValue = (Integer)obj3;
                scope.getClass();

                if (!composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipRest();
                    return Unit.INSTANCE;
                }

                // Uses the same column setup as variant 0, so padding and node handling match.
                UiModifier padded = ComparatorChain.paddingSymmetric(FillModifiers.FILL_WIDTH, TripUiDefaults.horizontalPadding + 4.0F, 12.0F);
                ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, WorkerFactoryImpl.ALIGN_START, composer, 0);
                int hashCode = Long.hashCode(composer.compoundKey);
                LocalValues locals = composer.currentLocals();
                UiModifier modifier = ModifierSupport.materialize(composer, padded);
                UiNodeSupport.COMPANION.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.UI_NODE);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(WorkerFactoryImpl.SET_MEASURE_POLICY, composer, columnPolicy);
                NodeUpdater.set(WorkerFactoryImpl.SET_LOCALS, composer, locals);
                NodeUpdater.set(WorkerFactoryImpl.SET_KEY_HASH, composer, hashCode);
                NodeUpdater.syncKey(composer);
                NodeUpdater.set(WorkerFactoryImpl.SET_MODIFIER, composer, modifier);

                TransitUi.lastUpdated((Instant)valueHolder.getValue(), null, composer, 0, 2);

                // Live trips and timetable-only trips get different notes.
                String string = StringLookup.string((ApiTrip)valueHolder1.getValue() != null ? R.string.trip_live_note
                        : R.string.trip_timetable_note, composer);
                TextStyleSpec typography = ((TypeScale)composer.readLocal(TypographyLocals.LOCAL)).bodyMedium;
                long outline = ((ColorPalette)composer.readLocal(ColorLocals.LOCAL)).outlineColor;
                TextViews.text(string, null, outline, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131066);

                // end(true) closes the column node.
                composer.end(true);

                return Unit.INSTANCE;
            }
            default: {
                TimeSource timeSource = TimeSource.INSTANCE;
                MutableState2 startHolder = startState;
                MutableState2 tripHolder = tripState;
                LayoutScope scope = (LayoutScope)obj;
                UiComposer composer = (UiComposer)obj2;
                int intValue = (Integer)obj3;
                scope.getClass();

                if (!composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    composer.skipRest();
                    return Unit.INSTANCE;
                }

                // A non-null frozen instant takes precedence. Only when there is none does the
                // system clock supply the instant used by both button labels.
                Instant instant = TimeSource.frozenNow();
                if (instant == null) {
                    instant = Instant.now();
                }
                // Builds a row with 8 between children, centered vertically, and carrying only the
                // empty modifier.
                RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.spacedBy(8.0F), WorkerFactoryImpl.ALIGN_CENTER_VERTICAL, composer, 6);
                int hashCode = Long.hashCode(composer.compoundKey);
                LocalValues locals = composer.currentLocals();
                UiModifier modifier = ModifierSupport.materialize(composer, EmptyModifier.INSTANCE);
                UiNodeSupport.COMPANION.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactories.UI_NODE);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(WorkerFactoryImpl.SET_MEASURE_POLICY, composer, rowPolicy);
                NodeUpdater.set(WorkerFactoryImpl.SET_LOCALS, composer, locals);
                NodeUpdater.set(WorkerFactoryImpl.SET_KEY_HASH, composer, hashCode);
                NodeUpdater.syncKey(composer);
                NodeUpdater.set(WorkerFactoryImpl.SET_MODIFIER, composer, modifier);

                ShapeSpec shape = TripShapes.PILL;
                ButtonColorSet colors = TripUiDefaults.buttonColors(composer);
                BorderSpec border = TripBorders.outline(composer);
                // On the first pass rememberedValue returns the EMPTY marker, so the action is
                // built once, bound to startHolder and stored. Later passes reuse the stored
                // action, which keeps the holder it was first given.
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = RememberSlots.EMPTY;
                if (remembered == empty) {
                    StateAction action = new StateAction((byte)1);
                    remembered = action;
                    action.state = startHolder;
                    // The fence orders the state write before the action is handed to the
                    // composer, so later readers see state already set.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered);
                }
                ClickHandler onClick = (ClickHandler)remembered;
                // The label content is rebuilt on each pass with the current instant and is never
                // remembered.
                InstantContent content = new InstantContent((byte)0);
                content.instant = instant;
                VarHandle.storeStoreFence();
                // Each button passes its own key to LambdaFactory.composable, which keeps the two
                // labels' content apart.
                ComparatorChain.outlinedButton(onClick, null, false, shape, border, colors, null, LambdaFactory.composable(-776500020, content, composer), composer, 805306374, 422);

                ButtonColorSet colors1 = TripUiDefaults.buttonColors(composer);
                BorderSpec border1 = TripBorders.outline(composer);
                Object remembered1 = composer.rememberedValue();
                // Runs the same EMPTY check for the next remembered slot; here the action is an
                // IndexedAction bound to tripHolder.
                if (remembered1 == empty) {
                    IndexedAction action1 = new IndexedAction((byte)24);
                    remembered1 = action1;
                    action1.state = tripHolder;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(remembered1);
                }
                ClickHandler onClick1 = (ClickHandler)remembered1;
                InstantContent content1 = new InstantContent((byte)1);
                content1.instant = instant;
                VarHandle.storeStoreFence();
                ComparatorChain.outlinedButton(onClick1, null, false, shape, border1, colors1, null, LambdaFactory.composable(324110837, content1, composer), composer, 805306374, 422);

                // Closes the row opened by startNode.
                composer.end(true);

                return Unit.INSTANCE;
            }
        }
    }
}
