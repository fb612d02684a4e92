/* Stand-in for Compose's AnimationVector2D: two floats. */
package unnamed;

public class FloatPoint {
    public final float x;
    public final float y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
