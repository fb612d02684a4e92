/*
 * Builds and updates a node that draws with a color and an outline shape. create makes a fresh
 * ShapeElevationNode from the element's fields, and update copies the same fields onto an existing
 * node. equals and hashCode let the caller tell whether two elements carry the same values.
 */
package unnamed;

final class ShapeElevationElement extends NodeElement {
    public long color;
    public OutlineShape shape;
    public float elevation;

    @Override
    public final UiNode create() {
        long c = color;
        OutlineShape s = shape;
        ShapeElevationNode n = new ShapeElevationNode();
        n.color = c;
        n.shape = s;
        n.elevation = elevation;
        // packed pair of NaN floats: no size measured yet
        n.cachedSize = 9205357640488583168L;
        return n;
    }

    @Override
    public final void update(UiNode p) {
        ShapeElevationNode n = (ShapeElevationNode) p;
        n.color = color;
        n.elevation = elevation;
        OutlineShape current = n.shape;
        OutlineShape s = shape;
        // Only a changed shape invalidates the whole node; a color change needs just the draw
        // invalidation below, which runs on every update.
        if (!ComposeHelpers.equalsNullSafe(current, s)) {
            n.shape = s;
            NodeSupport.invalidateNode(n);
        }
        UiSupport.invalidateDraw(n);
    }

    @Override
    public final int hashCode() {
        // Mixes color, elevation and shape with powers of 31 (961 is 31 squared), covering the
        // same three fields that equals compares.
        return shape.hashCode() + MiscUtils.hashFloat(elevation, Long.hashCode(color) * 961, 31);
    }

    @Override
    public final boolean equals(Object other) {
        ShapeElevationElement e = other instanceof ShapeElevationElement oe ? oe : null;
        return e != null
                && ColorCompare.same(color, e.color)
                && elevation == e.elevation
                && ComposeHelpers.equalsNullSafe(shape, e.shape);
    }
}
