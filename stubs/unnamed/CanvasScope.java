/*
 * Stand-in for Compose's draw scope (androidx.compose.ui.graphics.drawscope.DrawScope) as the
 * files name it. The Compose stand-in measures and draws nothing (GUIDE decision 3), so a scope
 * has a size (packed floats, width high, height low) and a density, and the draw calls are
 * accepted and dropped.
 */
package unnamed;

public interface CanvasScope {
    long getSize();

    float getDensity();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    /** drawLine with its default-argument mask. */
    static void drawLine(CanvasScope scope, long color, long start, long end, float strokeWidth, int cap, int mask) {
    }

    /** drawCircle with its default-argument mask. */
    static void drawCircle(CanvasScope scope, long color, float radius, long center, StrokeStyle style, int blendMode, int mask) {
    }
}
