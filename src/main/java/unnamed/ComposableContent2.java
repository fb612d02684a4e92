/*
 * Holds several small three-argument composable bodies in one class and picks the body by id. The
 * static fields are ready-made instances for ids 0 to 5, and ids 6 and above reach the last two
 * bodies. Each body receives a scope, the composer and an int of change flags, then either renders
 * through the composer or calls skipRest. The two highest bodies keep a remembered state, emit a
 * centered box node and compose the state's content inside it when present.
 */
package unnamed;

import com.raldevex.lijnctrl.R;

public final class ComposableContent2 implements ComposableContent {
    public static final ComposableContent2 AmLabelSlot;
    public static final ComposableContent2 EmptySlot;
    public static final ComposableContent2 HeaderSlot;
    public static final ComposableContent2 NullSlot;
    public static final ComposableContent2 PmLabelSlot;
    public static final ComposableContent2 PreviewSlot;
    /**
     * Set at construction and fixes which branch of invoke runs.
     */
    public final byte id;

    static {
        byte b = 0;
        HeaderSlot = new ComposableContent2(b);
        PreviewSlot = new ComposableContent2((byte) 1);
        EmptySlot = new ComposableContent2((byte) 2);
        PmLabelSlot = new ComposableContent2((byte) 3);
        AmLabelSlot = new ComposableContent2((byte) 4);
        NullSlot = new ComposableContent2((byte) 5);
    }

    public ComposableContent2(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0: {
                SlotScope scope = (SlotScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                // When bits 2 and 4 are both clear, the scope's state is still unknown, so
                // changed() fills it in: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The second argument is false only when the masked flags equal 18. For example,
                // incoming flags of 16 with an unchanged scope become 18. The value 14 passes only
                // the scope's bits on to the renderer.
                if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
                    HeaderRenderer.render(scope, null, null, composer, intValue & 14);
                } else {
                    composer.skipRest();
                }
                return qa3.a;
            }
            case 1: {
                // This body reads its arguments but renders nothing.
                PreviewScope previewScope = (PreviewScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                return qa3.a;
            }
            case 2:
                // This body accepts only a null first argument. Anything else goes to c.o() and
                // returns null.
                if (obj == null) {
                    ComposeContext composer = (ComposeContext) obj2;
                    int intValue = ((Number) obj3).intValue();
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(null) ? 4 : 2;
                    }
                    if (composer.shouldRun(intValue & 1, (intValue & 19) != 18)) {
                        ContentSlots.renderEmpty(intValue & 14, composer);
                    } else {
                        composer.skipRest();
                    }
                } else {
                    c.o();
                    return null;
                }
                return qa3.a;
            case 3: {
                LabelScope labelScope = (LabelScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                // The AM and PM bodies test no scope bits. Mask 17 against 16 decides from the
                // incoming flags alone.
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    // Draws the PM string resource, leaving every other text parameter at its
                    // default.
                    TextComposable.draw(StringResources.get(R.string.m3c_time_picker_pm, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRest();
                }
                return qa3.a;
            }
            case 4: {
                LabelScope labelScope = (LabelScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                if (composer.shouldRun(intValue & 1, (intValue & 17) != 16)) {
                    TextComposable.draw(StringResources.get(R.string.m3c_time_picker_am, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRest();
                }
                return qa3.a;
            }
            case 5:
                return null;
            case 6: {
                TransitionScope transitionScope = (TransitionScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                TraceMarker marker = RuntimeMarkers.marker;
                composer.startGroup(1575618259);
                composer.endGroup(false);
                Object stored = composer.storedValue();
                // On first composition the slot holds the EMPTY marker, so a state starting as
                // null is created and stored. Later passes reuse that same state.
                if (stored == ComposeConstants.EMPTY) {
                    stored = ResultUtils.newState(null);
                    composer.updateStoredValue(stored);
                }
                ObservableState contentState = (MutableState2) stored;
                LayoutPolicy policy = BoxLayout.measurePolicy(WorkerFactoryImpl.Center, false);
                int keyHash = KeyHashes.current(composer);
                LocalMap localMap = composer.localMap();
                ModifierChain modifier = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
                NodeDefaults.companion.getClass();
                composer.startNode();
                // While inserting, a new node is created. On recomposition the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(TreeNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(WorkerFactoryImpl.setMeasurePolicy, composer, policy);
                NodeUpdater.set(WorkerFactoryImpl.setLocalMap, composer, localMap);
                KeySetter keySetter = WorkerFactoryImpl.setKeyHash;
                // The key hash is written only when inserting or when the stored value differs
                // from the current hash.
                if (composer.inserting || !ComposeHelpers.equalsNullSafe(composer.storedValue(), Integer.valueOf(keyHash))) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, keySetter);
                }
                NodeUpdater.set(WorkerFactoryImpl.setModifier, composer, modifier);
                SuspendFunction2 content = (SuspendFunction2) contentState.getValue();
                // Separate group keys for the empty and filled cases keep their slot contents
                // apart when content appears or disappears.
                if (content == null) {
                    composer.startGroup(-1538103400);
                } else {
                    composer.startGroup(-326710903);
                    content.compute(composer, 0);
                }
                composer.endGroup(false);
                // endGroup(true) closes the node opened by startNode, so every start above needs
                // its matching end in this order.
                composer.endGroup(true);
                return qa3.a;
            }
            // Identical to id 6 except for the group keys.
            default: {
                TransitionScope transitionScope = (TransitionScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                ((Number) obj3).intValue();
                TraceMarker marker = RuntimeMarkers.marker;
                composer.startGroup(-1218863531);
                composer.endGroup(false);
                Object stored = composer.storedValue();
                if (stored == ComposeConstants.EMPTY) {
                    stored = ResultUtils.newState(null);
                    composer.updateStoredValue(stored);
                }
                ObservableState contentState = (MutableState2) stored;
                LayoutPolicy policy = BoxLayout.measurePolicy(WorkerFactoryImpl.Center, false);
                int keyHash = KeyHashes.current(composer);
                LocalMap localMap = composer.localMap();
                ModifierChain modifier = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
                NodeDefaults.companion.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(TreeNode.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(WorkerFactoryImpl.setMeasurePolicy, composer, policy);
                NodeUpdater.set(WorkerFactoryImpl.setLocalMap, composer, localMap);
                KeySetter keySetter = WorkerFactoryImpl.setKeyHash;
                if (composer.inserting || !ComposeHelpers.equalsNullSafe(composer.storedValue(), Integer.valueOf(keyHash))) {
                    ComposeSupport.updateKeyHash(keyHash, composer, keyHash, keySetter);
                }
                NodeUpdater.set(WorkerFactoryImpl.setModifier, composer, modifier);
                SuspendFunction2 content = (SuspendFunction2) contentState.getValue();
                if (content == null) {
                    composer.startGroup(-2101783313);
                } else {
                    composer.startGroup(-344894126);
                    content.compute(composer, 0);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                return qa3.a;
            }
        }
    }
}
