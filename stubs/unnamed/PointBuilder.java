/* Stand-in for a mutable 2-D point as Compose's path code builds one (Util.createPoint). */
package unnamed;

public final class PointBuilder {
    public final byte kind;
    public float x;
    public float y;

    public PointBuilder(byte kind) {
        this.kind = kind;
    }

    public void setPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
