/* Stand-in for Compose's drawLayer (nothing is drawn). */
package unnamed;

public final class LayerDrawing {
    public static void drawLayer(PaintScope scope, ContentLayer layer) {
    }
}
