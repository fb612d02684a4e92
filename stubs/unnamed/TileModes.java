/* Stand-in for Compose's TileMode.toAndroidTileMode (a TileMode given as its Android form or its
   ordinal: clamp, repeat, mirror, decal). */
package unnamed;

import android.graphics.Shader;

public final class TileModes {
    public static Shader.TileMode toPlatform(Object tileMode) {
        if (tileMode instanceof Shader.TileMode) {
            return (Shader.TileMode) tileMode;
        }
        int mode = tileMode instanceof Number ? ((Number) tileMode).intValue() : 0;
        return mode == 1 ? Shader.TileMode.REPEAT : mode == 2 ? Shader.TileMode.MIRROR
                : mode == 3 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
    }
}
