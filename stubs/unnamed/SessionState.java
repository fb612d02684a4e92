/*
 * Stand-in for Navigation's NavigatorState as a host reads it: the entries whose transition is in
 * progress (transitions.flow, a state holding a list) and markComplete, which takes an entry off
 * that list. The stand-in NavHost runs no transitions (decision 3), so the list starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionState {
    public static final class Transitions {
        public final MutableState2 flow = new MutableState2(Collections.emptyList());
    }

    public final Transitions transitions = new Transitions();

    public void markComplete(SessionEntry entry) {
        List<Object> remaining = new ArrayList<>((List<?>) transitions.flow.getValue());
        remaining.remove(entry);
        transitions.flow.setValue(remaining);
    }
}
