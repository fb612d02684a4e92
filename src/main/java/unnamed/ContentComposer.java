/*
 * Composable lambda with two bodies chosen by type. Type 0, unless skipped, provides true for
 * UiLocals.flagLocal and composes a remembered type-1 ContentComposer that shares the same
 * stateHolder and stopState. Type 1 builds a modifier chain from remembered effects, emits one
 * layout node with the default measure policy, and composes the block currently held in stopState
 * inside that node.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.Unit;

public final class ContentComposer implements SuspendFunction2 {
    public final byte type;
    public PositionModel stateHolder;
    public MutableState2 stopState;

    public ContentComposer(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.type) {
            case 0: {
                PositionModel stateHolder = this.stateHolder;
                MutableState2 stopState = this.stopState;
                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;
                // The low bits of changed decide whether this group runs; a false result skips to
                // the group end.
                if (composer2.P(changed2 & 1, (changed2 & 3) != 2)) {
                    ProvidedLocalValue defaultDensity = UiLocals.flagLocal.provides(Boolean.TRUE);
                    ContentComposer contentComposer = new ContentComposer((byte) 1);
                    contentComposer.stateHolder = stateHolder;
                    contentComposer.stopState = stopState;
                    // Publishes the captured fields before the lambda is remembered.
                    VarHandle.storeStoreFence();
                    LocalProvider.provide(defaultDensity, ComposableLambdas.rememberLambda(1022273628, contentComposer, composer2), composer2, 56);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composer;
                int changed2 = (Integer) changed;
                if (composer2.P(changed2 & 1, (changed2 & 3) != 2)) {
                    SentinelValue empty = ComposerSentinels.EMPTY;
                    Object modifierState = composer2.rememberedValue();
                    // Remembered slots are read in a fixed order each composition; the sentinel
                    // marks the first composition, so the SharedLambda is created once and reused
                    // afterwards.
                    if (modifierState == empty) {
                        modifierState = new SharedLambda((byte) 11);
                        composer2.updateRememberedValue(modifierState);
                    }
                    UiModifier drawWithContentModifier = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, (Effect) modifierState);

                    boolean stateChanged = composer2.changed(this.stateHolder);
                    Object drawContentEffect = composer2.rememberedValue();
                    // The draw callback is recreated whenever stateHolder changes, so it always
                    // refers to the current holder.
                    if (stateChanged || drawContentEffect == empty) {
                        drawContentEffect = new StateLambda((byte) 0);
                        ((StateLambda) drawContentEffect).holder = this.stateHolder;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(drawContentEffect);
                    }
                    UiModifier drawContentModifier = ModifierExtensions.withCallback(drawWithContentModifier, (Effect) drawContentEffect);
                    // scaleX is 1 when a position can be calculated and 0 otherwise, collapsing
                    // the content horizontally until then.
                    UiModifier scaledModifier = ComposeHelpers.withScaleX(drawContentModifier, this.stateHolder.getCanCalculatePosition() ? 1.0f : 0.0f);
                    // The block is read from state on each composition, so replacing stopState's
                    // value swaps the content shown.
                    SuspendFunction2 contentBlock = (SuspendFunction2) this.stopState.getValue();
                    Object defaultDensity = composer2.rememberedValue();
                    if (defaultDensity == empty) {
                        defaultDensity = MeasurePolicies.defaultPolicy;
                        composer2.updateRememberedValue(defaultDensity);
                    }
                    LayoutPolicy localDensity = (LayoutPolicy) defaultDensity;

                    // The key hash, local map and materialized modifier are computed before the
                    // node starts so they can be written onto it.
                    int compositeKeyHash = Long.hashCode(composer2.T);
                    LocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    UiModifier modifierToApply = CoreUtils.materialize(composer2, scaledModifier);
                    // emit the layout node, creating it only while inserting
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(NodeFactories.LAYOUT_NODE);
                    } else {
                        composer2.useNode();
                    }
                    // Node properties are set before the content block runs, so its children
                    // compose inside this node.
                    NodeUpdater.set(NodeSetters.setMeasurePolicy, composer2, localDensity);
                    NodeUpdater.set(NodeSetters.setLocalMap, composer2, compositionLocalMap);
                    NodeUpdater.set(NodeSetters.setCompositeKeyHash, composer2, Integer.valueOf(compositeKeyHash));
                    NodeUpdater.updateKeyHash(composer2);
                    NodeUpdater.set(NodeSetters.setModifier, composer2, modifierToApply);
                    contentBlock.invoke(composer2, 0);
                    composer2.q(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
