/* Stand-in for Compose's Size, boxed (sizes are dropped by the stand-in). */
package unnamed;

public class Size {
    public final float width;
    public final float height;

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
