/* Merged helpers under one obfuscated name: a Size from its sides, kotlinx's launch (see CoreUtils;
   also with the start as StartMode) and the clock dial's angle normalisation. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class MathHelpers extends CoreUtils {
    public static Size size(float width, float height) {
        return new Size(width, height);
    }

    public static TaskHandle launch(CoroutineScope scope, CoroutineContext context, StartMode start, Function2 block, int defaults) {
        return launch(scope, context, start != null ? start.start : null, block, defaults);
    }

    /** The angle (radians) brought into [0, 2 PI). */
    public static float normalizeAngle(float angle) {
        float full = (float) (2 * Math.PI);
        float a = angle % full;
        return a < 0f ? a + full : a;
    }
}
