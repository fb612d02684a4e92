/*
 * Provides spacing constants, a default padding and a card composable that wraps its body in
 * CardComposables.Card. PlanCardContent resolves defaults for scroll state, sizing and spacing and
 * passes the resolved values to the body. It also records them in the restart scope, so a later
 * recomposition restarts with the same values.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class PlanCardLayout {
    public static final float smallSpacing = 8.0f;
    public static final float largeSpacing = 12.0f;
    public static final PaddingValues defaultPadding = ComparatorChain.padding(0.0f, 0.0f, 6.0f, 8.0f, 3);

    public static final void PlanCardContent(Factory title, EffectKey metadata, ModifierChain modifier, EffectKey onClick, ScrollState scrollState, Sizing padding, Spacing contentSpacing, EffectKey content, Composer composer, int changed) {
        Sizing sizing;
        Spacing spacing;
        composer.startRestartGroup(219718641);
        // Records whether modifier changed as 256, or as 128 when it did not, before this is
        // merged with the caller's bits and a fixed mask.
        int modifierBits = 128;
        if (composer.changed(modifier)) {
            modifierBits = 256;
        }
        int dirty = modifierBits | changed | 0xcb2000;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the caller's sizing
            // and spacing are kept along with the scrollState argument. Otherwise all three are
            // replaced by the card defaults and a new Spacing(3).
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                sizing = padding;
                spacing = contentSpacing;
            } else {
                CardDefaults cardDefaults = CardDefaults.INSTANCE;
                scrollState = ScrollStateResolver.resolve(CardTokens.scroll, composer);
                CardDefaults cardDefaults2 = CardDefaults.INSTANCE;
                sizing = CardDefaults.sizing(composer);
                spacing = new Spacing(3);
            }
            composer.endDefaults();
            ModifierChain chain = ModifierUtils.toChain(modifier);

            PlanCardBody body = new PlanCardBody((byte)1);
            body.scrollState = scrollState;
            body.sizing = sizing;
            body.key3 = content;
            body.key2 = onClick;
            body.key1 = metadata;
            VarHandle.storeStoreFence();

            CardComposables.Card(title, chain, spacing, CompletableFactory.composableLambda(1108953335, body, composer), composer, 3462);
        } else {
            composer.skipToGroupEnd();
            sizing = padding;
            spacing = contentSpacing;
        }
        // The update is attached only when endRestartGroup returns a scope. It stores the original
        // modifier, not the chain built from it.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeUpdate update = new ScopeUpdate((byte)1);
            update.factory = title;
            update.key1 = metadata;
            update.modifierChain = modifier;
            update.key2 = onClick;
            update.scrollState = scrollState;
            update.sizing = sizing;
            update.spacing = spacing;
            update.key3 = content;
            VarHandle.storeStoreFence();
            endRestartGroup.block = update;
        }
    }
}
