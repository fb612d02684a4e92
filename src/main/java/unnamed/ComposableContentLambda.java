/*
 * Renders one of twenty-four small composable bodies through a single BinaryFunction, chosen by
 * the final byte caseIndex. Every case except 1 takes a Composer as p1 and an int of change flags
 * as p2. Most cases read the shared state field to pick text, an icon or a click handler, then
 * pass it to a text, icon, icon-button or text-button composable. Case 1 takes two IntBounds,
 * renders nothing, and writes a computed transform origin into state. The byte constructor leaves
 * state null, so callers assign state right after construction, before the object is handed on.
 * Click handlers are kept through M and g0 and are built only when M returns the EMPTY sentinel.
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.alerts.BusAlert;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

/**
 * One instance always runs the same branch, because caseIndex is final and no other field takes
 * part in choosing it.
 */
public final class ComposableContentLambda implements BinaryFunction {
    /**
     * Assigned by the MutableState2 constructor, or directly by whoever built the object with the
     * byte constructor. Case 1 only writes it and every other case only reads it. Its value is
     * cast per case: BinaryFunction for case 0, String for cases 3, 4, 10, 13, 14 and 18, Boolean
     * for 5, 8, 11, 12, 17 and default, and BusAlert for 22. The state must hold that type for the
     * chosen case, or the cast or unboxing throws.
     */
    public MutableState2 state;
    /**
     * Selector for invoke. Any value not matched by a case, including every negative byte and
     * everything above 22, falls to default, which renders the same list/map icon as case 12.
     */
    public final byte caseIndex;


    /**
     * Fixes caseIndex to 17, the follow-my-location icon, so the state passed here must hold a
     * non-null Boolean.
     */
    public ComposableContentLambda(MutableState2 state) {
        this.caseIndex = 17;
        this.state = state;
    }

    // Each case is the body of a separate composable lambda, selected by caseIndex.
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte index = this.caseIndex;
    
        // Sentinel compared with the result of M in the cases that keep a handler or lambda; a new
        // object is built and given to g0 only when the two are identical.
        EmptySlot emptySlot = ComposerCompanion.EMPTY;
        // Every branch returns this same Unit, so callers never get any other result.
        Unit result = Unit.INSTANCE;

        switch (index) {
            case 0: {
                ValueHolder holder = state;
                Composer composer = (Composer) p1;
    
                int changed = (Integer) p2;
                // P receives the low bit of changed and whether its low two bits differ from 2.
                // For changed = 2 that is 0 and false; for changed = 3 it is 1 and true. When P
                // returns false the branch renders nothing and calls S instead. The same test
                // opens every Composer case below.
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    Object remembered = composer.M();
                    if (remembered == emptySlot) {
                        // The UnaryLambda captures nothing from this object, so it is built only
                        // once, when the slot holds EMPTY, and is reused on every later pass.
                        remembered = new UnaryLambda((byte) 9);
                        composer.g0(remembered);
                    }
    
                    UnaryFunction properties = (UnaryFunction) remembered;
                    // The semantics modifier is built from BaseModifier with false and the kept
                    // properties lambda. The BinaryFunction held in state is rendered as the
                    // content, so state must hold a BinaryFunction here.
                    ErrorFormatter.render(SemanticsModifiers.semantics(BaseModifier.INSTANCE, false, properties),
                            (BinaryFunction) holder.getValue(), composer, 0);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 1: {
                MutableState2 state = this.state;
                // Here p1 and p2 are bounds rather than a Composer and flags. The only effect of
                // this case is the write to state at its end.
                IntBounds itemBounds = (IntBounds) p1;
                IntBounds containerBounds = (IntBounds) p2;
    
                int containerLeft = containerBounds.left;
                int containerBottom = containerBounds.bottom;
                int containerRight = containerBounds.right;
                int containerTop = containerBounds.top;
                int itemRight = itemBounds.right;
                int itemTop = itemBounds.top;
                int itemBottom = itemBounds.bottom;
                int itemLeft = itemBounds.left;
    
                // Centre of the overlap between item and container, as a fraction of the container size
                float pivotX;
                // An item ending at or before the container's left edge gives 0. One starting at
                // or after its right edge gives 1. A zero-width container also gives 0, so no
                // division by a zero width happens.
                if (containerLeft < itemRight) {
                    if (containerRight <= itemLeft) {
                        pivotX = 1.0f;
                    } else if (containerBounds.width() != 0) {
                        int max = Math.max(itemLeft, containerLeft);
                        // The midpoint of the overlap is summed and halved in int arithmetic
                        // before the float cast, so it truncates. With container 0..100 and item
                        // 21..60: max is 21, min is 60, (60 + 21) / 2 = 40, and 40 / 100 gives
                        // 0.4.
                        pivotX = (float) ((Math.min(itemBounds.right, containerRight) + max) / 2 - containerLeft)
                                / containerBounds.width();
                    } else {
                        pivotX = 0.0f;
                    }
                } else {
                    pivotX = 0.0f;
                }
    
                float pivotY;
                // Same rule vertically: an item wholly above the container gives 0, one wholly
                // below gives 1, and a zero height gives 0.
                if (containerTop < itemBottom) {
                    if (containerBottom <= itemTop) {
                        pivotY = 1.0f;
                    } else if (containerBounds.height() != 0) {
                        int max = Math.max(itemTop, containerTop);
                        // Example with container top 50, bottom 250 (height 200) and item
                        // 100..400: max(100, 50) = 100, min(400, 250) = 250, 350 / 2 = 175, 175 -
                        // 50 = 125, and 125 / 200 = 0.625.
                        pivotY = (float) ((Math.min(itemBottom, containerBottom) + max) / 2 - containerTop)
                                / containerBounds.height();
                    } else {
                        pivotY = 0.0f;
                    }
                } else {
                    pivotY = 0.0f;
                }
    
                // Both fractions are packed into one value by packFloats and boxed by
                // TransformOrigins.box. The result replaces whatever origin state held before.
                state.setValue(TransformOrigins.box(ComposeHelpers.packFloats(pivotX, pivotY)));
                return result;
            }
    
            case 2: {
                MutableState2 state = this.state;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
    
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    // The StateAction is rebuilt when g reports true for state or the slot holds
                    // EMPTY; otherwise the one kept from an earlier pass is reused.
                    boolean stateChanged = composer.g(state);
                    Object remembered = composer.M();
                    if (stateChanged || remembered == emptySlot) {
                        StateAction action = new StateAction((byte) 1);
                        remembered = action;
                        action.state = state;
                        // storeStoreFence keeps the write of action.state ordered before the later
                        // store that hands the action to g0, so a reader of the kept action does
                        // not see state still unset.
                        VarHandle.storeStoreFence();
                        composer.g0(remembered);
                    }
    
                    Factory onClick = (Factory) remembered;
                    // The button content is case 5 on the same state, so the hide or show icon
                    // follows the same Boolean that this button's action is bound to.
                    ComposableContentLambda content = new ComposableContentLambda((byte) 5);
                    content.state = state;
                    VarHandle.storeStoreFence();
                    // The content lambda is passed through rememberLambda under a fixed int key,
                    // and the remaining button arguments are left null or false.
                    ComposeHelpers.iconButton(onClick, null, false, null, null,
                            CompletableFactory.rememberLambda(1956553181, content, composer), composer,
                            1572864, 62);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 3: {
                ValueHolder holder = state;
                Composer composer = (Composer) p1;
    
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    String text = (String) holder.getValue();
                    // A null value means no text is stored: the key_stored_note resource string is
                    // fetched through Util.writeStringField and shown instead. Otherwise the
                    // stored text is shown after X and q(false) are called with this branch's own
                    // key.
                    if (text == null) {
                        text = Util.writeStringField(composer, 400170451, R.string.key_stored_note, composer, false);
                    } else {
                        composer.X(400170172);
                        composer.q(false);
                    }
                    TextComposables.text(text, null, 0L, 0L,
                            null, 0L, null, null,
                            0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 4: {
                ValueHolder holder = state;
                Composer composer = (Composer) p1;
    
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    String text = (String) holder.getValue();
                    // Unlike case 3, a null value renders nothing. Both branches still call X with
                    // a distinct key and end with q(false).
                    if (text == null) {
                        composer.X(931640308);
                        composer.q(false);
                    } else {
                        composer.X(931640309);
                        TextComposables.text(text, null, 0L, 0L,
                                null, 0L, null, null,
                                0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                        composer.q(false);
                    }
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 5: {
                ValueHolder holder = state;
                Composer composer = (Composer) p1;
    
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    // The Boolean in state picks both icon and description: true gives the hide
                    // icon with hide_key, false gives the show icon with show_key. A null value
                    // fails on unboxing.
                    IconComposables.icon(((Boolean) holder.getValue()).booleanValue() ? ResultUtils.hideIcon() : MathUtils.showIcon(),
                            UiResources.string(((Boolean) holder.getValue()).booleanValue() ? R.string.hide_key : R.string.show_key,
                            composer), null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 6: {
                MutableState2 state = this.state;

                Composer composer = (Composer) p1;
                int changed = (Integer) p2;

                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    // Unlike case 2, there is no g(state) check. The StateAction(5) is built only
                    // when the slot holds EMPTY, and afterwards the kept one is reused even if
                    // this object carries a different state.
                    Object remembered = composer.M();
                    if (remembered == emptySlot) {
                        StateAction action = new StateAction((byte) 5);
                        remembered = action;
                        action.state = state;
                        VarHandle.storeStoreFence();
                        composer.g0(remembered);
                    }
                    
                    // Clicking the text button runs the kept action; the button's content is the
                    // fixed KeyDialogLabels.confirmLabel.
                    ButtonComposables.textButton((Factory) remembered, null, false, null,
                            null, null, KeyDialogLabels.confirmLabel,
                            composer, 805306374, 510);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 7: {
                MutableState2 state = this.state;

                Composer editable = (Composer) p1;
                int intValue = (Integer) p2;

                if (editable.P(intValue & 1, (intValue & 0x3) != 2)) {

                    Object next = editable.M();

                    if (next == emptySlot) {
                        // Same pattern as case 6, with StateAction(4) and
                        // KeyDialogLabels.dismissLabel as the content.
                        StateAction action = new StateAction((byte) 4);
                        next = action;
                        action.state = state;
                        VarHandle.storeStoreFence();
                        editable.g0(next);
                    }

                    ButtonComposables.textButton((Factory) next, null, false, null, null, null,
                            KeyDialogLabels.dismissLabel, editable, 805306374, 510);
                } else {
                    editable.S();
                }

                return result;
            }
    
            case 8: {
                ValueHolder holder = state;
                Composer composer = (Composer) p1;
    
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    // true selects the gtfs_key_replace string and false the gtfs_key string. The
                    // resolved text is passed to TextComposables.text with every other argument
                    // left at its zero or null value.
                    TextComposables.text(UiResources.string(((Boolean) holder.getValue()).booleanValue() ? R.string.gtfs_key_replace
                            : R.string.gtfs_key, composer), null, 0L, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 262142);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 9: {
                MutableState2 state = this.state;
                
                Composer editable = (Composer) p1;
                int intValue = (Integer) p2;
    
                if (editable.P(intValue & 1, (intValue & 3) != 2)) {
                    // Like case 2, but the handler is StateAction(13) and the icon content is case
                    // 11 under a different rememberLambda key.
                    boolean changedInstance = editable.g(state);
                    Object next = editable.M();
    
                    if (changedInstance || next == emptySlot) {
                        StateAction action = new StateAction((byte) 13);
                        next = action;
                        action.state = state;
                        VarHandle.storeStoreFence();
                        editable.g0(next);
                    }
    
                    ComposableContentLambda builder = new ComposableContentLambda((byte) 11);

                    builder.state = state;
                    VarHandle.storeStoreFence();
    
                    ComposeHelpers.iconButton((Factory) next, null, false, null,
                            null, CompletableFactory.rememberLambda(-410499636, builder, editable), editable,
                            1572864, 62);
                } else {
                    editable.S();
                }
    
                return result;
            }
    
            case 10: {
                ValueHolder holder = state;
                Composer editable1 = (Composer) p1;

                int flg = (Integer) p2;
                if (editable1.P(flg & 1, (flg & 0x3) != 2)) {
                    String t = (String) holder.getValue();

                    // Same as case 3 with different group keys: a null value falls back to the
                    // key_stored_note string.
                    if (t == null) {
                        t = Util.writeStringField(editable1, -1594169214, R.string.key_stored_note, editable1, false);
                    } else {
                        editable1.X(-1594169493);
                        editable1.q(false);
                    }

                    TextComposables.text(t, null, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, editable1, 0, 0, 262142);
                } else {
                    editable1.S();
                }

                return result;
            }

            case 11: {
                ValueHolder holder = state;
                Composer composer = (Composer) p1;
    
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    // Identical to case 5: the Boolean in state chooses between the hide and show
                    // icon and description.
                    IconComposables.icon(((Boolean) holder.getValue()).booleanValue() ? ResultUtils.hideIcon() : MathUtils.showIcon(),
                            UiResources.string(((Boolean) holder.getValue()).booleanValue() ? R.string.hide_key : R.string.show_key,
                            composer), null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
                return result;
            }
    
            case 12: {
                ValueHolder holder = state;
                Composer composer = (Composer) p1;
    
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    // true shows the list icon with the show_list string, false the map icon with
                    // the show_map string. The default branch renders exactly the same.
                    IconComposables.icon(((Boolean) holder.getValue()).booleanValue() ? MapIcons.listIcon() : NavigationIcons.mapIcon(),
                            UiResources.string(((Boolean) holder.getValue()).booleanValue() ? R.string.show_list : R.string.show_map,
                            composer), null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 13: {
                ValueHolder holder = state;
                Composer composer = (Composer) p1;
    
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    // The String in state goes straight to LabelComposables.label; this case does
                    // no null check of its own.
                    LabelComposables.label((String) holder.getValue(), false, null, composer, 0, 6);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 14: {
                MutableState2 state = this.state;
    
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    // The button is only shown while the text is not empty
                    if (((String) state.getValue()).length() > 0) {
                        // State must hold a non-null String here, since length() is called on it
                        // directly. The two branches call X with different keys and share the
                        // single q(false) after the if.
                        composer.X(-1619896071);
                        boolean stateChanged = composer.g(state);
                        Object remembered = composer.M();
                        if (stateChanged || remembered == emptySlot) {
                            // StateAction(23) is rebuilt when g reports true for state or the slot
                            // holds EMPTY, so a new state object gets a new handler.
                            StateAction action = new StateAction((byte) 23);
                            remembered = action;
                            action.state = state;
                            VarHandle.storeStoreFence();
                            composer.g0(remembered);
                        }
    
                        // The content is the fixed ClearContents.clearIcon rather than a lambda
                        // built from state.
                        ComposeHelpers.iconButton((Factory) remembered, null, false, null,
                                null, ClearContents.clearIcon, composer,
                                1572864, 62);
                    } else {
                        composer.X(1322924492);
                    }
                    composer.q(false);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 15: {
                MutableState2 state = this.state;
    
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
    
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    Object remembered = composer.M();
    
                    if (remembered == emptySlot) {
                        // StateAction(29) is built only when the slot holds EMPTY, with
                        // CompletableFactory.confirmLabel as the button content.
                        StateAction action = new StateAction((byte) 29);
                        remembered = action;
                        action.state = state;
                        VarHandle.storeStoreFence();
                        composer.g0(remembered);
                    }
    
                    ButtonComposables.textButton((Factory) remembered, null, false, null,
                            null, null, CompletableFactory.confirmLabel, composer,
                            805306374, 510);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 16: {
                MutableState2 state = this.state;
    
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    Object remembered = composer.M();
                    if (remembered == emptySlot) {
                        // The handler here is a StateCallback(0) rather than a StateAction. It is
                        // still built only when the slot holds EMPTY, and the button shows
                        // CompletableFactory.dismissLabel.
                        StateCallback callback = new StateCallback((byte) 0);
                        remembered = callback;
                        callback.state = state;
                        VarHandle.storeStoreFence();
                        composer.g0(remembered);
                    }
    
                    ButtonComposables.textButton((Factory) remembered, null, false, null,
                            null, null, CompletableFactory.dismissLabel, composer,
                            805306374, 510);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 17: {
                ValueHolder holder = state;
                Composer composer = (Composer) p1;

                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    VectorIcon icon;
                    // The unboxing in this test means a null value throws. true builds or reuses
                    // the filled my-location vector; false takes the location-searching icon from
                    // UiResources.
                    if ((Boolean) holder.getValue()) {
                        // Built once, then cached
                        icon = MapIcons.myLocationIcon;
                        if (icon == null) {
                            // All four dimension arguments are 24.0. The three subpaths below are
                            // each ended with close() and added together with a black solid fill
                            // before build().
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.MyLocation", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorConstants.BLACK);
                            VectorPathBuilder path = Util.startPath(12.0F, 8.0F);
                            path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                            path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                            path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                            path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                            path.close();
                            path.moveTo(20.94F, 11.0F);
                            path.curveToRelative(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                            path.lineTo(13.0F, 1.0F);
                            path.horizontalLineToRelative(-2.0F);
                            path.verticalLineToRelative(2.06F);
                            path.curveTo(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                            path.lineTo(1.0F, 11.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(2.06F);
                            path.curveToRelative(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                            path.lineTo(11.0F, 23.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-2.06F);
                            path.curveToRelative(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                            path.lineTo(23.0F, 13.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineToRelative(-2.06F);
                            path.close();
                            path.moveTo(12.0F, 19.0F);
                            path.curveToRelative(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                            path.reflectiveCurveToRelative(3.13F, -7.0F, 7.0F, -7.0F);
                            path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                            path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            // Kept in a static field, so every later pass and every other instance
                            // that reaches this branch skips building the path.
                            MapIcons.myLocationIcon = icon;
                        }
                    } else {
                        icon = UiResources.locationSearchingIcon();
                    }

                    // The description is follow_my_location in both states; only the icon changes
                    // with the Boolean.
                    IconComposables.icon(icon, UiResources.string(R.string.follow_my_location, composer), null, 0L, composer,
                    0, 12);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 18: {
                MutableState2 state = this.state;
    
                Composer editable = (Composer) p1;
                int intValue = (Integer) p2;
                if (editable.P(intValue & 1, (intValue & 0x3) != 2)) {
                    // The button is only shown while the text is not empty
                    if (((String) state.getValue()).length() > 0) {
                        // Mirror of case 14, with a StateCallback(3) rebuilt when g reports true
                        // or the slot holds EMPTY, and SearchContents.clearIcon as content. State
                        // must hold a non-null String.
                        editable.X(3712502);
                        boolean changedInstance = editable.g(state);
                        Object next = editable.M();
    
                        if (changedInstance || next == emptySlot) {
                            StateCallback callback = new StateCallback((byte) 3);
                            next = callback;
                            callback.state = state;
                            VarHandle.storeStoreFence();
                            editable.g0(next);
                        }
                        ComposeHelpers.iconButton((Factory) next, null, false, null,
                                null, SearchContents.clearIcon, editable,
                        1572864, 62);
                    } else {
                        editable.X(115182703);
                    }
                    editable.q(false);
                } else {
                    editable.S();
                }
    
                return result;
            }
    
            case 19: {
                MutableState2 state = this.state;
    
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    Object remembered = composer.M();
    
                    if (remembered == emptySlot) {
                        // StateCallback(6) is built only when the slot holds EMPTY, with
                        // ConfirmLabels.confirmLabel as the button content.
                        StateCallback callback = new StateCallback((byte) 6);
                        remembered = callback;
                        callback.state = state;
                        VarHandle.storeStoreFence();
                        composer.g0(remembered);
                    }

                    ButtonComposables.textButton((Factory) remembered, null, false, null,
                            null, null, ConfirmLabels.confirmLabel, composer,
                    805306374, 510);
                } else {
                    composer.S();
                }

                return result;
            }
    
            case 20: {
                MutableState2 state = this.state;
    
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
    
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    Object remembered = composer.M();
                    if (remembered == emptySlot) {
                        // StateCallback(7) is built only when the slot holds EMPTY, with
                        // DismissLabels.dismissLabel as the button content.
                        StateCallback callback = new StateCallback((byte) 7);
                        remembered = callback;
                        callback.state = state;
                        VarHandle.storeStoreFence();
                        composer.g0(remembered);
                    }
    
                    ButtonComposables.textButton((Factory) remembered, null, false, null,
                            null, null, DismissLabels.dismissLabel, composer,
                            805306374, 510);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 21: {
                MutableState2 state = this.state;
    
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    Object remembered = composer.M();
                    if (remembered == emptySlot) {
                        // StateCallback(20) is built only when the slot holds EMPTY, with
                        // ClearContents.actionLabel as the button content.
                        StateCallback callback = new StateCallback((byte) 20);
                        remembered = callback;
                        callback.state = state;
                        VarHandle.storeStoreFence();
                        composer.g0(remembered);
                    }
    
                    ButtonComposables.textButton((Factory) remembered, null, false, null,
                            null, null, ClearContents.actionLabel, composer,
                            805306374, 510);
                } else {
                    composer.S();
                }
    
                return result;
            }
    
            case 22: {
                ValueHolder holder = state;
    
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
    
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    // Active bell when an alert is set, "add" bell otherwise; both built once, then cached
                    VectorIcon icon;
                    // Only null versus non-null matters; the BusAlert itself is not read further.
                    // A non-null value of another type would fail the cast.
                    if ((BusAlert) holder.getValue() != null) {
                        icon = ComposeHelpers.notificationsActiveIcon;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.NotificationsActive", 24.0f,
                                    24.0f, 24.0f, 24.0f, 0L, 0, false,
                                    96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorConstants.BLACK);
                            // Unlike case 17, the path builder is created directly with
                            // VectorPathBuilder((byte) 1), and the first subpath starts with an
                            // explicit moveTo.
                            VectorPathBuilder path = new VectorPathBuilder((byte) 1);
                            path.moveTo(7.58f, 4.08f);
                            path.lineTo(6.15f, 2.65f);
                            path.curveTo(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f);
                            path.horizontalLineToRelative(2.0f);
                            path.curveToRelative(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f);
                            path.close();
                            path.moveTo(19.97f, 10.5f);
                            path.horizontalLineToRelative(2.0f);
                            path.curveToRelative(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f);
                            path.lineToRelative(-1.42f, 1.43f);
                            path.curveToRelative(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f);
                            path.close();
                            path.moveTo(18.0f, 11.0f);
                            path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
                            path.lineTo(13.5f, 4.0f);
                            path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                            path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                            path.verticalLineToRelative(0.68f);
                            path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                            path.verticalLineToRelative(5.0f);
                            path.lineToRelative(-2.0f, 2.0f);
                            path.verticalLineToRelative(1.0f);
                            path.horizontalLineToRelative(16.0f);
                            path.verticalLineToRelative(-1.0f);
                            path.lineToRelative(-2.0f, -2.0f);
                            path.verticalLineToRelative(-5.0f);
                            path.close();
                            path.moveTo(12.0f, 22.0f);
                            path.curveToRelative(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f);
                            path.curveToRelative(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f);
                            path.curveToRelative(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f);
                            path.horizontalLineToRelative(-4.0f);
                            path.curveToRelative(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            ComposeHelpers.notificationsActiveIcon = icon;
                        }
                    } else {
                        // The outlined add-bell vector is cached in the static
                        // UiResources.notificationAddIcon, so it is built at most once while that
                        // field stays non-null.
                        icon = UiResources.notificationAddIcon;
                        if (icon == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.NotificationAdd", 24.0f, 24.0f,
                                    24.0f, 24.0f, 0L, 0, false, 96);
                            int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                            SolidFill fill = new SolidFill(ColorConstants.BLACK);
                            VectorPathBuilder path = new VectorPathBuilder((byte) 1);

                            path.moveTo(16.0f, 14.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineTo(8.0f);
                            path.verticalLineToRelative(-7.0f);
                            path.curveToRelative(0.0f, -2.21f, 1.79f, -4.0f, 4.0f, -4.0f);
                            path.curveToRelative(0.85f, 0.0f, 1.64f, 0.26f, 2.28f, 0.72f);
                            path.lineToRelative(1.43f, -1.43f);
                            path.curveToRelative(-0.64f, -0.51f, -1.39f, -0.88f, -2.21f, -1.09f);
                            path.verticalLineTo(3.5f);
                            path.curveTo(13.5f, 2.67f, 12.83f, 2.0f, 12.0f, 2.0f);
                            path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
                            path.verticalLineToRelative(0.7f);
                            path.curveTo(7.91f, 4.86f, 6.0f, 7.21f, 6.0f, 10.0f);
                            path.verticalLineToRelative(7.0f);
                            path.horizontalLineTo(4.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(16.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(-3.0f);
                            path.horizontalLineTo(16.0f);
                            path.close();
                            path.moveTo(12.0f, 22.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.horizontalLineToRelative(-4.0f);
                            path.curveTo(10.0f, 21.1f, 10.9f, 22.0f, 12.0f, 22.0f);
                            path.close();
                            path.moveTo(24.0f, 8.0f);
                            path.horizontalLineToRelative(-3.0f);
                            path.verticalLineTo(5.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineToRelative(-3.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(3.0f);
                            path.verticalLineToRelative(3.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(-3.0f);
                            path.horizontalLineToRelative(3.0f);
                            path.verticalLineTo(8.0f);
                            path.close();

                            ImageVectorBuilder.addPath(builder, path.nodes, fill);
                            icon = builder.build();
                            UiResources.notificationAddIcon = icon;
                        }
                    }
    
                    // The description is alert_me whichever bell is shown.
                    IconComposables.icon(icon, UiResources.string(R.string.alert_me, composer), null, 0L,
                            composer, 0, 12);
                } else {
                    composer.S();
                }
    
                return result;
            }

            default: {
                // Reached for every caseIndex without its own case, so any byte outside 0..22
                // behaves exactly like case 12.
                ValueHolder holder = state;

                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.P(changed & 1, (changed & 0x3) != 2)) {
                    IconComposables.icon(((Boolean) holder.getValue()).booleanValue() ? MapIcons.listIcon() : NavigationIcons.mapIcon(),
                            UiResources.string(((Boolean) holder.getValue()).booleanValue() ? R.string.show_list : R.string.show_map,
                            composer), null, 0L, composer, 0, 12);
                } else {
                    composer.S();
                }
    
                return result;
            }
        }
    }

    /**
     * Leaves state null. The callers shown here assign state immediately and fence before handing
     * the object on. A case that reads state while it is still null throws on getValue.
     */
    public ComposableContentLambda(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

}
