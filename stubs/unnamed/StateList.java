/* Stand-in for Compose's SnapshotStateList: a list whose contents are kept as is. */
package unnamed;

import java.util.ArrayList;

public class StateList extends ArrayList<Object> {
}
