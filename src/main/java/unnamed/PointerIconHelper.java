/*
 * Sets a view's pointer icon from a spec. A SystemPointerIcon maps to its system type, and
 * anything else maps to the default icon.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {
    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void updatePointerIcon(View view, PointerIconSpec icon) {
        PointerIcon systemIcon;
        Context context = view.getContext();
        if (icon instanceof SystemPointerIcon) {
            systemIcon = PointerIcon.getSystemIcon(context, ((SystemPointerIcon) icon).type);
        } else {
            // 1000 is PointerIcon.TYPE_DEFAULT.
            systemIcon = PointerIcon.getSystemIcon(context, 1000);
        }
        // Skips the setter when the view already has an equal icon.
        if (!LangUtils.areEqual(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
