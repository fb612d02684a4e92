/*
 * Adds nothing to af3; both constructors pass their arguments straight through to it.
 */
package unnamed;

import android.view.WindowInsets;

public class bf3 extends af3 {

    public bf3(if3 compatInsets, WindowInsets windowInsets) {
        super(compatInsets, windowInsets);
    }

    public bf3(if3 compatInsets, bf3 other) {
        super(compatInsets, other);
    }
}
