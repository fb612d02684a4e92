/* AndroidX's ViewTreeSavedStateRegistryOwner.get under the name the files use: the owner a view tree is tagged with. */
package unnamed;

import android.view.View;

public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    public static Object find(View view) {
        return androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(view);
    }
}
