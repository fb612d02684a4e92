/*
 * Stand-in for Compose's composer. It runs composable bodies and keeps, per group (call position
 * and key), the remembered values and child groups of the last pass, so the next pass finds them
 * again. Restart groups carry a RecomposeScope that re-runs when a state it read changes; node
 * groups hold a TreeNode. One-letter methods are the obfuscated names (Y, P, S, X, q, s, M, g0,
 * i, g, h, e, f, k, m, a0, l, j0, U, r, z, t); fields S = inserting, T = compound key hash.
 * ss0, ComposeContext and UiComposer are its other names (subclasses, UiComposer the concrete one).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class Composer {
    static final int NODE_KEY = 125, DEFAULTS_KEY = -127;
    static final ThreadLocal<Composer> ACTIVE = new ThreadLocal<>();

    public boolean inserting, S;
    public long T, compoundKeyHash, compoundKey;

    final Composition composition;
    Frame frame;
    LocalMap locals = LocalMap.EMPTY;
    boolean providersInvalid;
    RecomposeScope scope;

    Composer(Composition composition) {
        this.composition = composition;
    }

    /** An open group of the pass: old children still to match, new children, slot cursor. */
    static final class Frame {
        final Frame parent;
        final Composition.Group group;
        final ArrayList<Composition.Group> old, kids = new ArrayList<>();
        int slot;
        boolean skipped, wasInserting, providersBefore;
        long hashBefore;
        RecomposeScope scopeBefore;

        Frame(Frame parent, Composition.Group group, ArrayList<Composition.Group> old) {
            this.parent = parent;
            this.group = group;
            this.old = old;
        }

        Composition.Group take(int key) {
            for (int i = 0; i < old.size(); i++) if (old.get(i).key == key) return old.remove(i);
            return null;
        }
    }

    void setInserting(boolean v) { inserting = v; S = v; }

    void setHash(long v) { T = v; compoundKeyHash = v; compoundKey = v; }

    void start(int key) {
        Frame f = frame;
        Composition.Group g = inserting ? null : f.take(key);
        boolean fresh = g == null;
        if (fresh) g = new Composition.Group(key);
        g.parent = f.group;
        g.depth = f.group.depth + 1;
        Frame nf = new Frame(f, g, fresh ? new ArrayList<>() : g.kids);
        g.kids = nf.kids;
        nf.wasInserting = inserting;
        nf.hashBefore = T;
        nf.scopeBefore = scope;
        nf.providersBefore = providersInvalid;
        f.kids.add(g);
        frame = nf;
        if (fresh) setInserting(true);
        setHash(Long.rotateLeft(T, 3) ^ key);
    }

    void end() {
        Frame f = frame;
        Composition.Group g = f.group;
        if (!f.skipped && !inserting) {
            for (Composition.Group gone : f.old) composition.discard(gone);
            while (g.slots.size() > f.slot) composition.forget(g.slots.remove(g.slots.size() - 1));
        }
        g.kids = f.kids;
        setInserting(f.wasInserting);
        setHash(f.hashBefore);
        scope = f.scopeBefore;
        providersInvalid = f.providersBefore;
        frame = f.parent;
    }

    public void startGroup(int key) { start(key); }
    public void startReplaceGroup(int key) { start(key); }
    public void startReplaceableGroup(int key) { start(key); }
    public void X(int key) { start(key); }
    /** Ends the current group (isNode: it was opened by startNode). */
    public void endGroup(boolean isNode) { end(); }
    public void end(boolean isNode) { end(); }
    public void q(boolean isNode) { end(); }
    public void s() { end(); }

    /** Keeps everything the current group held in the last pass. */
    public void skipToGroupEnd() {
        Frame f = frame;
        f.kids.addAll(f.old);
        f.old.clear();
        f.slot = f.group.slots.size();
        f.skipped = true;
    }
    public void skip() { skipToGroupEnd(); }
    public void skipRest() { skipToGroupEnd(); }
    public void S() { skipToGroupEnd(); }

    public boolean getSkipping() { return !inserting && !providersInvalid && (scope == null || !scope.forced); }
    /** True when the body must run: a parameter changed, or the group cannot be skipped. */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return parametersChanged || !getSkipping(); }
    public boolean shouldCompose(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public boolean shouldRun(int flags, boolean changed) { return shouldExecute(flags, changed); }
    public boolean P(int flags, boolean changed) { return shouldExecute(flags, changed); }

    public Composer startRestartGroup(int key) {
        long hashBefore = T;
        start(key);
        Composition.Group g = frame.group;
        RecomposeScope s = g.scope;
        if (s == null) {
            s = g.scope = new fb2();
            s.composition = composition;
            s.group = g;
            s.forced = true;
        } else if (composition.takeInvalid(s)) {
            s.forced = true;
        }
        s.locals = locals;
        s.hashBefore = hashBefore;
        s.beginReads();
        scope = s;
        return this;
    }
    public Composer Y(int key) { return startRestartGroup(key); }

    /** Closes the restart group; the caller puts its re-run lambda in the scope's block (or d). */
    public RecomposeScope endRestartGroup() {
        RecomposeScope s = scope;
        if (s == null || s.group != frame.group) {
            end();
            return null;
        }
        s.endReads(frame.skipped);
        s.forced = false;
        end();
        return s;
    }
    public fb2 t() { return (fb2) endRestartGroup(); }

    public void startDefaults() { start(DEFAULTS_KEY); }
    public void U() { startDefaults(); }
    public void endDefaults() { end(); }
    public void r() { end(); }
    public boolean defaultsInvalid() { return !getSkipping(); }
    public boolean getDefaultsInvalid() { return defaultsInvalid(); }
    public boolean z() { return defaultsInvalid(); }

    /** The value kept at the next slot of the group, or ComposerSlots.EMPTY. */
    public Object rememberedValue() {
        if (inserting) return ComposerSlots.EMPTY;
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        // A key here was kept by a changed() call that this pass did not make: drop it.
        while (f.slot < slots.size() && slots.get(f.slot) instanceof KeySlot) slots.remove(f.slot);
        Object v = f.slot < slots.size() ? slots.get(f.slot) : ComposerSlots.EMPTY;
        f.slot++;
        return v;
    }
    public Object storedValue() { return rememberedValue(); }
    public Object M() { return rememberedValue(); }
    /** Replaces the slot just read (appends while inserting); a RememberObserver gets onRemembered. */
    public void updateRememberedValue(Object value) { write(value, true); }
    public void updateStoredValue(Object value) { write(value, true); }
    public void g0(Object value) { write(value, true); }

    void write(Object value, boolean observe) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        Object old = ComposerSlots.EMPTY;
        if (inserting) {
            slots.add(value);
            f.slot = slots.size();
        } else {
            int at = Math.max(f.slot - 1, 0);
            f.slot = at + 1;
            while (slots.size() <= at) slots.add(ComposerSlots.EMPTY);
            old = slots.set(at, value);
        }
        if (old != value) {
            composition.forget(old);
            if (observe && value instanceof RememberObserver) composition.remembered.add((RememberObserver) value);
        }
    }

    /**
     * changed(value): compares with the key kept at this slot by the last pass and keeps the new one.
     * Keys live in KeySlots, apart from remembered values, so a changed() call that one pass makes
     * and another skips (a test short-circuited by the parameter's dirty bits, which already said
     * "changed" on the pass that skipped it) only adds or drops its key and never shifts the
     * remembered values; a key added that way compares as unchanged.
     */
    boolean changedValue(Object value, boolean identity) {
        Frame f = frame;
        ArrayList<Object> slots = f.group.slots;
        if (inserting) {
            slots.add(new KeySlot(value));
            f.slot = slots.size();
            return true;
        }
        Object old = f.slot < slots.size() ? slots.get(f.slot) : null;
        if (!(old instanceof KeySlot)) {
            slots.add(f.slot++, new KeySlot(value));
            return false;
        }
        f.slot++;
        KeySlot key = (KeySlot) old;
        if (identity ? key.value == value : Objects.equals(key.value, value)) return false;
        key.value = value;
        return true;
    }

    /** A key kept by changed() in a group's slots. */
    static final class KeySlot {
        Object value;

        KeySlot(Object value) { this.value = value; }
    }
    public boolean changed(Object v) { return changedValue(v, false); }
    public boolean changed(boolean v) { return changedValue(v, false); }
    public boolean changed(int v) { return changedValue(v, false); }
    public boolean changed(long v) { return changedValue(v, false); }
    public boolean changed(float v) { return changedValue(v, false); }
    public boolean changed(double v) { return changedValue(v, false); }
    public boolean changedInstance(Object v) { return changedValue(v, true); }
    public boolean changedInt(int v) { return changed(v); }
    public boolean changedAt(int v) { return changed(v); }
    public boolean changedBoolean(boolean v) { return changed(v); }
    public boolean i(Object v) { return changed(v); }
    public boolean g(Object v) { return changedInstance(v); }
    public boolean h(boolean v) { return changed(v); }
    public boolean e(int v) { return changed(v); }
    public boolean f(long v) { return changed(v); }
    /** Stores a key (the node's compound key hash) in the slot just read. */
    public void pushKey(int key) { write(key, false); }
    /** record(setter, value) = apply(value, setter). */
    public void record(Object setter, int value) { apply(value, setter); }

    /** Value of a CompositionLocal here (its default when nothing provides it). */
    public Object consume(Object local) {
        return local instanceof CompositionLocal ? locals.get((CompositionLocal) local) : null;
    }
    public Object current(Object local) { return consume(local); }
    public Object readLocal(Object local) { return consume(local); }
    public Object k(Object local) { return consume(local); }
    public LocalMap currentLocals() { return locals; }
    public LocalMap getCurrentCompositionLocalMap() { return locals; }
    public LocalMap localMap() { return locals; }
    public LocalMap m() { return locals; }

    public void startNode() { start(NODE_KEY); frame.group.isNode = true; }
    public void startReusableNode() { startNode(); }
    public void a0() { startNode(); }
    /** factory: a Function0 giving the TreeNode (NodeFactories.LAYOUT_NODE, g81.V, ...). */
    public void createNode(Object factory) {
        Object node = factory instanceof Function0 ? ((Function0<?>) factory).invoke() : null;
        frame.group.node = node instanceof TreeNode ? (TreeNode) node : new TreeNode();
    }
    public void l(Object factory) { createNode(factory); }
    public void useNode() { if (frame.group.node == null) frame.group.node = new TreeNode(); }
    public void j0() { useNode(); }

    /** The node that the current group's children go into. */
    public TreeNode currentNode() {
        for (Composition.Group g = frame.group; g != null; g = g.parent) if (g.node != null) return g.node;
        return null;
    }

    /** Runs setter(node, value) on the current node; setter is a Function2 such as Layout.SET_MODIFIER. */
    @SuppressWarnings("unchecked")
    public void apply(Object value, Object setter) {
        TreeNode node = currentNode();
        if (node != null && setter instanceof Function2) ((Function2<Object, Object, Object>) setter).invoke(node, value);
    }

    /** Runs effect (a Function0) after the current pass has been applied. */
    public void recordSideEffect(Object effect) { composition.sideEffects.add(effect); }

    static RecomposeScope readingScope() {
        Composer c = ACTIVE.get();
        return c == null ? null : c.scope;
    }
}
