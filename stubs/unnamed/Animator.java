/* Stand-in for the lazy-list item animator a disappearing-items node draws: the items still shown while
   they leave, and the list it belongs to. */
package unnamed;

import java.util.ArrayList;

public class Animator {
    public Object items = new ArrayList<>();
    public Object target;

    public void reset() {
        ((ArrayList) items).clear();
    }
}
