/* Stand-in for Compose's BlendMode.toAndroidBlendMode (given as its Android form, else SRC_OVER). */
package unnamed;

import android.graphics.BlendMode;

public final class BlendModes {
    public static BlendMode toPlatform(Object blendMode) {
        return blendMode instanceof BlendMode ? (BlendMode) blendMode : BlendMode.SRC_OVER;
    }
}
