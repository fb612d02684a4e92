/* Stand-in for Compose's PointerEvent: the changes of one input event. */
package unnamed;

import java.util.List;

public class PointerEventData {
    public List changes;
}
