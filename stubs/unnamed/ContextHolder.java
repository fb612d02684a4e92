/* Stand-in for Compose's RememberManager as a bind step uses it: the side effects to run after
   applying. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ContextHolder {
    public final List<Object> sideEffects = new ArrayList<>();
}
