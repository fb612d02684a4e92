/* Kotlin's coerceIn for floats under another name the files use. */
package unnamed;

public final class RangeUtils {
    public static float clamp(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
