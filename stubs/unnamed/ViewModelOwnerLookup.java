/* AndroidX's ViewTreeViewModelStoreOwner.get under the name the files use: the owner a view tree is tagged with. */
package unnamed;

import android.view.View;

public final class ViewModelOwnerLookup {
    private ViewModelOwnerLookup() {
    }

    public static Object find(View view) {
        return androidx.lifecycle.ViewTreeViewModelStoreOwner.get(view);
    }
}
