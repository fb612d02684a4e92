/* Merged helpers under one obfuscated name: Kotlin's lazy (see LazyFactory) and the noise texture a
   blur draws over its content (a small grey noise bitmap, made once). */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import java.util.Random;

public final class GraphicsHelper {
    private static Bitmap noise;

    public static LazyHolder lazyOf(Object mode, kotlin.jvm.functions.Function0 initializer) {
        return LazyFactory.create(mode, initializer);
    }

    public static synchronized Bitmap noiseTexture(Context context) {
        if (noise == null) {
            int size = 64;
            int[] pixels = new int[size * size];
            Random random = new Random(1);
            for (int i = 0; i < pixels.length; i++) {
                int v = random.nextInt(256);
                pixels[i] = 0xFF000000 | v << 16 | v << 8 | v;
            }
            noise = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        }
        return noise;
    }
}
