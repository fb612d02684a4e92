/* Stand-in for Compose's Canvas: a draw target that records nothing but its save depth. */
package unnamed;

public class DrawCanvas {
    public int saveCount;

    public void save() {
        saveCount++;
    }

    public void restore() {
        if (saveCount > 0) saveCount--;
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
    }
}
