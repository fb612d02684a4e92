/* Stand-in for Compose's ContentDrawScope as a source node draws: its draw context, and recording
   into a graphics layer (nothing is drawn). */
package unnamed;

public class DrawContentScope {
    public DrawContext drawContext = new DrawContext();

    public void record(RenderLayer layer, long size, UnaryFunction block) {
    }
}
