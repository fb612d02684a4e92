/*
 * Stand-in for Compose's ComposableLambda: runs a composable block (a Kotlin Function2, 3 or 4
 * whose last two arguments are composer and changed flags) in its own restart group, so a state
 * read by the block re-runs only the block. remember(key, block, composer) keeps one per call
 * position and, when the block object changes, re-runs where it was called. content(a, composer,
 * changed) is the three-argument invoke. ComposableBlock is a subclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class EffectKey implements SuspendFunction2, BinaryFunction, ComposableContent, Lambda3, Lambda4 {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final Set<RecomposeScope> scopes = Collections.newSetFromMap(new IdentityHashMap<>());

    public EffectKey(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** The lambda kept at this call position, updated to block. */
    public static EffectKey remember(int key, Object block, Composer c) {
        Object kept = c.rememberedValue();
        if (kept instanceof EffectKey && ((EffectKey) kept).key == key) {
            ((EffectKey) kept).update(block);
            return (EffectKey) kept;
        }
        EffectKey made = new EffectKey(key, true, block);
        c.updateRememberedValue(made);
        return made;
    }

    public void update(Object newBlock) {
        if (newBlock == block) return;
        block = newBlock;
        if (tracked) for (RecomposeScope s : new ArrayList<>(scopes)) {
            if (s.alive) s.invalidate();
            else scopes.remove(s);
        }
    }

    private Object run(Object[] args) {
        Composer c = (Composer) args[args.length - 2];
        c.startRestartGroup(key);
        Object result = Fns.call(block, args);
        RecomposeScope s = c.endRestartGroup();
        if (s != null) {
            scopes.add(s);
            Object[] saved = args.clone();
            s.block = (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, force) -> {
                Object[] a = saved.clone();
                a[a.length - 2] = composer;
                a[a.length - 1] = (Integer) a[a.length - 1] | 1;
                return run(a);
            };
        }
        return result;
    }

    @Override
    public Object invoke(Object composer, Object changed) { return run(new Object[]{composer, changed}); }
    @Override
    public Object compute(Object composer, Object changed) { return invoke(composer, changed); }
    @Override
    public Object invoke(Object a, Object composer, Object changed) { return run(new Object[]{a, composer, changed}); }
    @Override
    public Object compose(Object a, Object composer, Object changed) { return invoke(a, composer, changed); }
    public Object content(Object a, Object composer, Object changed) { return invoke(a, composer, changed); }
    @Override
    public Object invoke(Object a, Object b, Object composer, Object changed) { return run(new Object[]{a, b, composer, changed}); }
}
