/*
 * Drives one composition of the stand-in Compose runtime: composes the content into a tree of
 * groups, re-runs invalidated restart scopes (posted to the main looper, or at once through
 * recomposeNow, outermost first), and after each pass forgets dropped values, remembers new
 * ones (androidx RememberObserver) and runs side effects. Effect coroutines run on
 * Dispatchers.Main.immediate. The node tree is read off the groups (snapshot).
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Composition {
    /** A call position: key, remembered values, child groups, and a node or restart scope. */
    static final class Group {
        final int key;
        Group parent;
        int depth;
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Group> kids = new ArrayList<>();
        boolean isNode;
        TreeNode node;
        RecomposeScope scope;

        Group(int key) { this.key = key; }
    }

    final UiComposer composer = new UiComposer(this);
    final Group root = new Group(0);
    final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    final ArrayList<RememberObserver> remembered = new ArrayList<>(), forgotten = new ArrayList<>();
    final ArrayList<Object> sideEffects = new ArrayList<>();
    final ArrayList<Effects.Holder> backHandlers = new ArrayList<>();
    final CoroutineScope effectScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean scheduled, composing, disposed;
    private Object content;
    /** Called after every applied pass. */
    public Runnable onApplied;

    /** Composes content (a composable lambda, or a State holding one) with the given locals. */
    public void setContent(Object content, LocalMap locals) {
        this.content = content;
        run(() -> {
            Composer c = composer;
            c.frame = new Composer.Frame(null, root, root.kids);
            root.kids = c.frame.kids;
            c.setInserting(false);
            c.setHash(0);
            c.locals = locals;
            new RootBody().invoke(c, 0);
            for (Group gone : c.frame.old) discard(gone);
            c.frame = null;
        });
    }

    /** The root restart group: reads the content and runs it. */
    final class RootBody implements Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object c, Object changed) {
            Composer composer = (Composer) c;
            composer.startRestartGroup(100);
            Object body = content instanceof androidx.compose.runtime.State
                    ? ((androidx.compose.runtime.State<?>) content).getValue() : content;
            Fns.call(body, composer, (Integer) changed | 1);
            RecomposeScope s = composer.endRestartGroup();
            if (s != null) s.block = this;
            return kotlin.Unit.INSTANCE;
        }
    }

    private void run(Runnable pass) {
        if (disposed || composing) return;
        composing = true;
        Composer.ACTIVE.set(composer);
        try {
            pass.run();
        } finally {
            Composer.ACTIVE.remove();
            composing = false;
        }
        applyChanges();
    }

    void invalidate(RecomposeScope s) {
        synchronized (invalid) {
            invalid.add(s);
            if (scheduled || disposed) return;
            scheduled = true;
        }
        handler.post(this::recomposeNow);
    }

    boolean takeInvalid(RecomposeScope s) {
        synchronized (invalid) {
            return invalid.remove(s);
        }
    }

    public boolean hasPendingChanges() {
        synchronized (invalid) {
            return !invalid.isEmpty();
        }
    }

    /** Re-runs the invalidated scopes, outermost first, until none is left (at most 50 rounds). */
    public void recomposeNow() {
        synchronized (invalid) {
            scheduled = false;
        }
        for (int round = 0; round < 50 && !composing && !disposed; round++) {
            List<RecomposeScope> batch;
            synchronized (invalid) {
                if (invalid.isEmpty()) return;
                batch = new ArrayList<>(invalid);
            }
            batch.sort((a, b) -> Integer.compare(a.group.depth, b.group.depth));
            run(() -> {
                for (RecomposeScope s : batch) if (takeInvalid(s) && s.alive) recompose(s);
            });
        }
    }

    private void recompose(RecomposeScope s) {
        Object block = s.restartBlock();
        Group g = s.group, parent = g.parent;
        if (block == null) { // no re-run lambda: re-run the nearest enclosing scope that has one
            for (Group p = parent; p != null; p = p.parent) {
                if (p.scope != null && p.scope.alive && p.scope.restartBlock() != null) {
                    recompose(p.scope);
                    return;
                }
            }
            return;
        }
        Composer c = composer;
        ArrayList<Group> old = new ArrayList<>();
        old.add(g);
        c.frame = new Composer.Frame(null, parent, old);
        c.frame.slot = parent.slots.size();
        c.setInserting(false);
        c.setHash(s.hashBefore);
        c.locals = s.locals;
        c.providersInvalid = false;
        c.scope = null;
        s.forced = true;
        Fns.call(block, c, 1);
        int at = parent.kids.indexOf(g);
        if (at >= 0) {
            parent.kids.remove(at);
            parent.kids.addAll(at, c.frame.kids);
        }
        for (Group gone : c.frame.old) discard(gone);
        c.frame = null;
    }

    void forget(Object value) {
        if (value instanceof RememberObserver) forgotten.add((RememberObserver) value);
    }

    void discard(Group g) {
        for (int i = g.slots.size() - 1; i >= 0; i--) forget(g.slots.get(i));
        for (int i = g.kids.size() - 1; i >= 0; i--) discard(g.kids.get(i));
        if (g.scope != null) g.scope.dispose();
    }

    private void applyChanges() {
        List<RememberObserver> gone = new ArrayList<>(forgotten), added = new ArrayList<>(remembered);
        List<Object> effects = new ArrayList<>(sideEffects);
        forgotten.clear();
        remembered.clear();
        sideEffects.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            if (added.remove(gone.get(i))) gone.get(i).onAbandoned();
            else gone.get(i).onForgotten();
        }
        for (RememberObserver o : added) o.onRemembered();
        for (Object e : effects) Fns.call(e);
        if (onApplied != null) onApplied.run();
    }

    /** Forgets everything and cancels the effects; the composition is not used afterwards. */
    public void dispose() {
        if (disposed) return;
        for (Group g : root.kids) discard(g);
        root.kids = new ArrayList<>();
        applyChanges();
        disposed = true;
        synchronized (invalid) {
            invalid.clear();
        }
        CoroutineScopeKt.cancel(effectScope, null);
    }

    /** The node tree under a fresh Root node, rebuilt from the current groups. */
    public TreeNode snapshot() {
        TreeNode top = new TreeNode();
        top.kind = "Root";
        for (Group g : root.kids) collect(g, top);
        return top;
    }

    private static void collect(Group g, TreeNode into) {
        if (g.node != null) {
            g.node.parent = into;
            g.node.children.clear();
            into.children.add(g.node);
            into = g.node;
        }
        for (Group k : g.kids) collect(k, into);
    }
}
