/* Restart lambda of PlanCardLayout.PlanCardContent (kind 1): re-runs it with the values it last had. */
package unnamed;

import kotlin.Unit;

/**
 * Restart lambda that recomposes PlanCardLayout.PlanCardContent with the nine values held in its
 * fields; the kind byte is stored but not read by invoke.
 */
public final class ScopeUpdate implements SuspendFunction2 {
    public final byte kind;
    public Factory factory;
    public EffectKey key1;
    public ModifierChain modifierChain;
    public EffectKey key2;
    public ScrollState scrollState;
    public Sizing sizing;
    public Spacing spacing;
    public EffectKey key3;

    public ScopeUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The incoming changed argument is ignored: the call always passes
        // ChangedFlags.updateChangedFlags(1) as the flags.
        PlanCardLayout.PlanCardContent(factory, key1, modifierChain, key2, scrollState, sizing, spacing, key3,
                (Composer) composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
