/* Stand-in for a registry of callbacks by owner and key: keeps the last one registered per key. */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class CallbackRegistry {
    public final Map<CallbackKey, Factory> callbacks = new HashMap<>();

    public void register(Factory callback, CallbackOwner owner, CallbackKey key) {
        callbacks.put(key, callback);
    }
}
