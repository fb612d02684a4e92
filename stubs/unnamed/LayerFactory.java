/* Stand-in for Compose's GraphicsContext: creates and releases graphics layers (records nothing). */
package unnamed;

public class LayerFactory {
    public RenderLayer createLayer() {
        return new RenderLayer();
    }

    public void releaseLayer(RenderLayer layer) {
        layer.isReleased = true;
    }
}
