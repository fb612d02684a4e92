/* Stand-in for Compose's stroke draw style (androidx.compose.ui.graphics.drawscope.Stroke): width, miter, cap, join. */
package unnamed;

public final class StrokeStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    /** With the default-argument mask of the generated constructor. */
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this.width = width;
        this.miter = (mask & 2) != 0 ? 4.0f : miter;
        this.cap = cap;
        this.join = join;
    }
}
