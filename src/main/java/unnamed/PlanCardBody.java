/* Body of PlanCardLayout's card (kind 1): the headline (key1), the supporting line (key2) and the
   content (key3), one under the other; each may be null. */
package unnamed;

import kotlin.Unit;

public final class PlanCardBody implements ComposableContent {
    public final byte kind;
    public ScrollState scrollState;
    public Sizing sizing;
    public EffectKey key1;
    public EffectKey key2;
    public EffectKey key3;

    public PlanCardBody(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        for (EffectKey part : new EffectKey[]{key1, key2, key3}) {
            c.startReplaceGroup(part == null ? 0 : 1);
            if (part != null) Fns.content(part, scope, c);
            c.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}
