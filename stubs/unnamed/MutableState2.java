/*
 * Stand-in for Compose's snapshot MutableState (mutableStateOf, structural equality); it is an
 * androidx.compose.runtime.MutableState, so Kotlin code typed with the real interface takes it.
 * getValue in composition records the reading restart scope; setValue with an unequal value
 * invalidates the scopes that read it (from any thread). Declared as MutableState, lo1,
 * ValueHolder, ReadableState, ObservableState, MutableValueHolder or it2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public final class MutableState2 implements lo1 {
    private volatile Object value;
    private final Set<RecomposeScope> readers = Collections.newSetFromMap(new IdentityHashMap<>());

    public MutableState2(Object value) { this.value = value; }

    @Override
    public Object getValue() {
        RecomposeScope s = Composer.readingScope();
        if (s != null) s.recordRead(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        ArrayList<RecomposeScope> toInvalidate;
        synchronized (this) {
            if (Objects.equals(value, newValue)) return;
            value = newValue;
            toInvalidate = new ArrayList<>(readers);
        }
        for (RecomposeScope s : toInvalidate) s.invalidate();
    }

    /** The value, without recording a read. */
    public Object peek() { return value; }
    synchronized void addReader(RecomposeScope s) { readers.add(s); }
    synchronized void removeReader(RecomposeScope s) { readers.remove(s); }
    @Override
    public Object component1() { return getValue(); }
    @Override
    public Function1 component2() { return v -> { setValue(v); return kotlin.Unit.INSTANCE; }; }
    @Override
    public String toString() { return "MutableState(" + value + ")"; }
}
