/*
 * The state of one screen: named values the screen shows (each a MutableState, so the screen
 * follows changes; its loader fills them) and named actions the screen calls (functions its loader
 * provides, taking no argument or one). Destinations documents which names each screen reads. It is
 * the back-stack entry's ViewModel, so it lasts while the entry is stacked.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScreenValues extends androidx.lifecycle.ViewModel {
    private final Map<String, MutableState2> values = new HashMap<>();
    private final Map<String, Object> actions = new HashMap<>();

    public synchronized MutableState2 state(String name) {
        return values.computeIfAbsent(name, k -> new MutableState2(null));
    }

    public Object get(String name) {
        return state(name).getValue();
    }

    public ScreenValues set(String name, Object value) {
        state(name).setValue(value);
        return this;
    }

    public ScreenValues action(String name, Object fn) {
        actions.put(name, fn);
        return this;
    }

    public boolean has(String name) {
        return actions.containsKey(name);
    }

    /** Runs the named action with arg (or without, if it takes none); nothing if there is none. */
    public Object run(String name, Object arg) {
        Object fn = actions.get(name);
        return fn == null ? null : Fns.callback(fn, arg);
    }
}
