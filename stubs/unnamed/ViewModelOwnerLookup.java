/*
 * AndroidX's view-tree view-model store owner lookup under the name the files use: the owner tagged on the view
 * or its nearest ancestor, under the app's R.id.view_tree_view_model_store_owner (the library's own R is not built here).
 */
package unnamed;

import android.view.View;

import com.raldevex.lijnctrl.R;

public final class ViewModelOwnerLookup {
    private ViewModelOwnerLookup() {
    }

    public static Object find(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
        }
        return null;
    }
}
