/* Stand-in for Compose's DrawScope: its draw context; drawing is accepted and dropped. */
package unnamed;

public class PaintScope {
    public final DrawContextState drawContext = new DrawContextState();

    public DrawContextState context() {
        return drawContext;
    }

    public static void drawRectDefaults(PaintScope scope, long color, long topLeft, long size, float alpha, int blendMode,
            int defaults) {
    }
}
