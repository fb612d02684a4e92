/* Stand-in for Compose's Rect.contains(Offset), as the cursor anchor code calls it with the point's
   coordinates (left and top inclusive, right and bottom exclusive). */
package unnamed;

public class NumberConverter {
    public static boolean containsPoint(Snapshot rect, float x, float y) {
        return x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom;
    }

    /** Kotlin's number unboxing (toLong) under the same name. */
    public static long toLong(Object value) {
        return value == null ? 0L : ((Number) value).longValue();
    }
}
