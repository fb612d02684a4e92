/* Stand-in for Compose's Rect.toAndroidRectF. */
package unnamed;

import android.graphics.RectF;

public final class BoundsConverter {
    public static RectF toRectF(Snapshot rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
