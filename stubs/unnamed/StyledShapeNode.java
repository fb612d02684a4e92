/* Stand-in for the node that draws a styled shape: its properties as last set (nothing is drawn). */
package unnamed;

public class StyledShapeNode extends UiNode {
    public Object[] properties;

    public StyledShapeNode(Object a, Object b, BorderSpec border, TintMode tint, PaintSource brush, Object c, boolean clipped,
            boolean inverted) {
        setProperties(a, b, border, tint, brush, c, clipped, inverted);
    }

    public void setProperties(Object a, Object b, BorderSpec border, TintMode tint, PaintSource brush, Object c,
            boolean clipped, boolean inverted) {
        properties = new Object[] {a, b, border, tint, brush, c, clipped, inverted};
    }
}
