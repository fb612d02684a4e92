/* The targets that took the current drag. */
package unnamed;

import java.util.ArrayList;

public class DragTargetList extends ArrayList<DragTarget> {
}
