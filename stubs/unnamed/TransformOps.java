/* Stand-in for Compose's DrawTransform: scale and translate are accepted and dropped (nothing is
   drawn). */
package unnamed;

public class TransformOps {
    public void scale(float scaleX, float scaleY, long pivot) {
    }

    public void translate(float left, float top) {
    }
}
