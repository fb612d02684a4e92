/*
 * The state of one screen: named values the screen shows (each a MutableState, so the screen
 * follows changes; its loader fills them) and named actions the screen calls (functions its loader
 * provides, taking no argument or one). Destinations documents which names each screen reads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ScreenValues {
    private final Map<String, MutableState2> values = new HashMap<>();
    private final Map<String, Object> actions = new HashMap<>();
    /** Whether the loader has been started for this state (set by whoever starts it). */
    public boolean started;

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
