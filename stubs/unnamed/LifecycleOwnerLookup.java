/* AndroidX's ViewTreeLifecycleOwner.get under the name the files use: the owner a view tree is tagged with. */
package unnamed;

import android.view.View;

public final class LifecycleOwnerLookup {
    private LifecycleOwnerLookup() {
    }

    public static Object find(View view) {
        return androidx.lifecycle.ViewTreeLifecycleOwner.get(view);
    }
}
