/* Kotlin's coerceIn helpers (RangesKt) under the name the files use; under the same name a
   placeholder icon (showIcon) and a text-layout callback's bounds (computeSpan). */
package unnamed;

public class MathUtils {
    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Placeholder material icon Visibility under this name (see VectorIcon). */
    public static VectorIcon showIcon() {
        return VectorIcon.named("Filled.Visibility");
    }

    /** A text layout's bounds as a library callback reads them (nothing is laid out: an empty Rect). */
    public static Snapshot computeSpan(TimelineEntry entry) {
        return new Snapshot(0f, 0f, 0f, 0f);
    }
}
