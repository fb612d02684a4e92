/* Stand-in for Compose's TextGeometricTransform: horizontal scale and skew. */
package unnamed;

public class ScalePair extends GeometricTransform {
    public final float scaleX;
    public final float skewX;

    public ScalePair(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
