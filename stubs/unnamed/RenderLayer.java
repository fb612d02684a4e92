/* Stand-in for Compose's GraphicsLayer (draws nothing). */
package unnamed;

public class RenderLayer {
    public boolean isReleased;
}
