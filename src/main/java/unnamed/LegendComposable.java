/*
 * Three composable bodies sit behind one three-argument lambda, chosen by id. Each receives a
 * layout scope, the composer and an int of change flags. Generic slot fields are filled by whoever
 * builds the instance and are cast to the types each body expects. Id 0 draws a filled surface
 * whose content is a SheetContent holding the selection and sheet states. Id 1 draws a padded
 * button whose click action is remembered across recompositions. Any other id builds a column with
 * an outlined legend button, an updated-at timestamp, an optional status line and the live legend
 * text.
 */
package unnamed;

import android.content.Context;

import com.raldevex.lijnctrl.R;

import java.lang.invoke.VarHandle;
import java.time.Instant;

import kotlin.Unit;

public final class LegendComposable implements Lambda3 {
    // Selects which of the bundled composable bodies this instance runs.
    public final byte id;
    /**
     * Slot meaning depends on id. For 0: first is the AppScope, second the AppContainer, third the
     * Context and fourth the LocationSource. For 1: third is an extra state and fourth the
     * ActionModel. Otherwise: first, second and fourth are the caption, note and label strings,
     * and third is the LegendModel. A slot of the wrong type throws ClassCastException at the
     * cast.
     */
    public Object first;
    public Object second;
    public MutableState2 firstState;
    public MutableState2 secondState;
    public Object third;
    public Object fourth;
    /**
     * Set (with sixth) only by the stop's departure panel, which builds id 2 as its status legend:
     * first the stop number, second its name, third the refresh time state, fourth the error state,
     * fifth the navigator, sixth the footer text.
     */
    public Object fifth;
    public Object sixth;

    public LegendComposable(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        EmptySlot empty = RememberSlots.EMPTY;
        byte b = this.id;
        if (b == 0) {
            MutableState2 selectedState = this.firstState;
            Context context = (Context) this.third;
            LocationSource locationSource = (LocationSource) this.fourth;
            AppScope scope = (AppScope) this.first;
            AppContainer container = (AppContainer) this.second;
            MutableState2 sheetState = this.secondState;
            ScreenObject screen = ScreenObject.INSTANCE;
            LayoutScope layoutScope = (LayoutScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            // The second argument is false only when bit 16 is set and bit 0 is clear: flags of 16
            // give false, while 17 or 0 give true. When shouldExecute declines, the group is
            // skipped as it stands.
            if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                composer.skipToGroupEnd();
                return unit;
            }
            SizeSpec largeIconSize = IconSizes.largeIconSize;
            long containerColor = ((ColorPalette) composer.consume(PaletteLocals.PALETTE)).containerColor;
            BorderStyle border = Dimens.primaryBorder(composer);
            FillModifier fill = ModifierPresets.FILL;
            // The content object takes the slot references, and the fence orders those writes
            // before it is handed to remember.
            SheetContent content = new SheetContent((byte) 2);
            content.selectedState = selectedState;
            content.context = context;
            content.locationSource = locationSource;
            content.scope = scope;
            content.container = container;
            content.sheetState = sheetState;
            VarHandle.storeStoreFence();
            Surfaces.surface(fill, largeIconSize, containerColor, 0L, 0.0f, 0.0f, border, ComposableLambdas.remember(-69136410, content, composer), composer, 12582918, 56);
            return unit;
        } else if (b == 1) {
            AppScope scope = (AppScope) this.first;
            AppContainer container = (AppContainer) this.second;
            MutableState2 primary = this.firstState;
            MutableState2 pending = this.secondState;
            MutableState2 extraState = (MutableState2) this.third;
            ActionModel model = (ActionModel) this.fourth;
            LayoutScope layoutScope = (LayoutScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                composer.skipToGroupEnd();
                return unit;
            }
            // The button is enabled only while pending holds false. pending must hold a non-null
            // Boolean, or unboxing throws.
            boolean enabled = !(Boolean) pending.getValue();
            UiModifier modifier = UiKit.padded(ModifierPresets.FILL, Dimens.horizontalPadding, 4.0f);
            // The action is rebuilt only when scope, container or primary changes, or when nothing
            // is remembered yet. A new extraState or pending alone keeps the earlier action along
            // with its earlier states.
            boolean changed = composer.changedInstance(scope) | composer.changedInstance(container) | composer.changed(primary);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                ScreenActionFunction actionFunction = new ScreenActionFunction(scope, extraState, pending, container, primary);
                composer.updateRememberedValue(actionFunction);
                remembered = actionFunction;
            }
            Action0 onClick = (Action0) (FunctionRef) remembered;
            ButtonContent buttonContent = new ButtonContent((byte) 8);
            buttonContent.model = model;
            buttonContent.state = pending;
            VarHandle.storeStoreFence();
            UiKit.button(onClick, modifier, enabled, null, null, null, ComposableLambdas.remember(-1158680865, buttonContent, composer), composer, 805306368, 504);
            return unit;
        } else {
            if (this.fifth != null || this.sixth != null) {
                Composer composer = (Composer) obj2;
                TransitUi.UpdatedTimestamp((Instant) ((ReadableState) this.third).getValue(), null, composer, 0, 2);
                Object error = ((ReadableState) this.fourth).getValue();
                composer.startReplaceGroup(error == null ? 1671892890 : 1671892891);
                if (error != null) Widgets.text((String) error, null, composer);
                composer.endGroup(false);
                if (this.sixth != null) Widgets.text((String) this.sixth, null, composer);
                return unit;
            }
            LegendModel legendModel = (LegendModel) this.third;
            String label = (String) this.fourth;
            String caption = (String) this.first;
            String note = (String) this.second;
            ReadableState updatedAt = this.firstState;
            ReadableState status = this.secondState;
            LayoutScope layoutScope = (LayoutScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                composer.skipToGroupEnd();
                return unit;
            }
            UiModifier padded = UiKit.padded(ModifierPresets.FILL, Dimens.horizontalPadding + 4.0f, 10.0f);
            LayoutPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, LayoutRefs.startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ComposeTools.materialize(composer, padded);
            // The column node is emitted by hand: started, created on first insertion or reused
            // afterwards, then given its policy, locals, key hash and modifier in that order. It
            // is closed by endGroup(true) at the end.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutRefs.setPolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutRefs.setLocals, composer, locals);
            Integer boxedHash = keyHash;
            NodeUpdater.set(LayoutRefs.setKeyHash, composer, boxedHash);
            NodeUpdater.refresh(composer);
            NodeUpdater.set(LayoutRefs.setModifier, composer, materialized);
            SizeSpec mediumIconSize = IconSizes.mediumIconSize;
            BorderStyle border = Dimens.secondaryBorder(composer);
            ButtonColorSet colors = Controls.outlinedColors(composer);
            UiModifier bottomPadded = UiKit.paddedSides(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 10.0f, 7);
            // The click handler is rebuilt when the model instance or any of the three strings
            // changes.
            boolean changed = composer.changedInstance(legendModel) | composer.changed(label) | composer.changed(caption) | composer.changed(note);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                LegendClick click = new LegendClick((byte) 1);
                remembered = click;
                click.model = legendModel;
                click.label = label;
                click.caption = caption;
                click.note = note;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            UiKit.outlinedButton((Action0) remembered, bottomPadded, false, mediumIconSize, colors, border, null, ComposeTools.iconContent, composer, 805306416, 420);
            TransitUi.UpdatedTimestamp((Instant) updatedAt.getValue(), null, composer, 0, 2);
            // Two distinct group keys separate the shown and absent status branches, and both
            // close at the shared endGroup(false) below.
            if (((String) status.getValue()) != null) {
                composer.startGroup(1671892889);
                String value = (String) status.getValue();
                // The value is read a second time, so the empty-string fallback matters only if it
                // became null between the two reads.
                if (value == null) {
                    value = "";
                }
                TextStyleSpec style = ((TypeScale) composer.consume(TypeLocals.TYPE_SCALE)).smallText;
                long statusColor = ((ColorPalette) composer.consume(PaletteLocals.PALETTE)).accentTextColor;
                Texts.text(value, null, statusColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
            } else {
                composer.startGroup(1671994755);
            }
            composer.endGroup(false);
            // The legend line is drawn whatever the status, in the secondary text colour.
            String legend = UiStrings.get(R.string.live_legend, composer);
            TextStyleSpec legendStyle = ((TypeScale) composer.consume(TypeLocals.TYPE_SCALE)).smallText;
            long legendColor = ((ColorPalette) composer.consume(PaletteLocals.PALETTE)).secondaryTextColor;
            Texts.text(legend, null, legendColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, legendStyle, composer, 0, 0, 131066);
            composer.endGroup(true);
            return unit;
        }
    }
}
