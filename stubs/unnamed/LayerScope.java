/* Stand-in for Compose's GraphicsLayerScope as a layer block sets it (alpha; not drawn). */
package unnamed;

public class LayerScope {
    public float alpha = 1f;

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }
}
