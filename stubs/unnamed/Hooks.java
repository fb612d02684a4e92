/* Stand-in for Compose's RememberManager: the remembered values entering and leaving. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Hooks {
    public final List<Object> remembering = new ArrayList<>();
    public final List<Object> abandoning = new ArrayList<>();
    public final List<Object> forgetting = new ArrayList<>();

    public void forget(RememberedHook hook) {
        forgetting.add(hook);
    }
}
