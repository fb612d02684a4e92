/*
 * Stand-in for Compose's recompose scope: one per restart group. It remembers the states its body
 * read and, when one of them changes, asks its Composition to re-run it. The re-run calls the
 * lambda the composable stored in block (or in d, the obfuscated name, see fb2) with the composer
 * and 1.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class RecomposeScope {
    /** Re-run lambda, a Kotlin Function2 taking (composer, changed). */
    public Object block;

    Composition composition;
    Composition.Group group;
    LocalMap locals;
    long hashBefore;
    boolean forced;
    boolean alive = true;
    Set<MutableState2> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    Set<MutableState2> pending;

    Object restartBlock() {
        return block;
    }

    void beginReads() {
        pending = Collections.newSetFromMap(new IdentityHashMap<>());
    }

    void recordRead(MutableState2 state) {
        if (pending != null && pending.add(state)) state.addReader(this);
    }

    void endReads(boolean skipped) {
        Set<MutableState2> now = pending;
        pending = null;
        if (now == null) return;
        if (skipped) {
            reads.addAll(now);
            return;
        }
        for (MutableState2 s : reads) if (!now.contains(s)) s.removeReader(this);
        reads = now;
    }

    /** Marks the scope for re-running on the next recomposition. */
    public void invalidate() {
        if (alive && composition != null) composition.invalidate(this);
    }

    void dispose() {
        alive = false;
        for (MutableState2 s : reads) s.removeReader(this);
        if (pending != null) for (MutableState2 s : pending) s.removeReader(this);
        reads.clear();
        if (composition != null) composition.takeInvalid(this);
    }
}
