/* Kotlin's roundToInt under the name the files use. */
package unnamed;

public final class MathUtil {
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
