/*
 * Carries a brush, tint, clip and invert flags, and an optional border for a StyledShapeNode.
 * create passes them to the node's constructor, and update pushes the same set through
 * setProperties; the remaining slots are always null. equals and hashCode cover those five fields,
 * so unchanged elements can be told apart from changed ones.
 */
package unnamed;

final class StyledShapeElement extends NodeElement {
    public PaintSource brush;

    public TintMode tint;

    public boolean clipped;

    public boolean inverted;

    public BorderSpec border;

    @Override
    public final UiNode create() {
        return new StyledShapeNode(null, null, border, tint, brush, null, clipped, inverted);
    }

    @Override
    public final void update(UiNode p) {
        StyledShapeNode n = (StyledShapeNode) p;
        PaintSource b = brush;
        TintMode t = tint;
        boolean c = clipped;
        boolean inv = inverted;
        // All properties are reapplied on every update, whether or not they changed.
        n.setProperties(null, null, border, t, b, null, c, inv);
    }

    @Override
    public final int hashCode() {
        int i = brush.hashCode() * 31;
        int h = HashMix.mixBoolean(HashMix.mixBoolean((tint.hashCode() + i) * 961, 31, clipped), 961, inverted);
        BorderSpec bs = border;
        // A null border contributes 0, consistent with equals, which treats two null borders as
        // equal.
        return (h + (bs != null ? bs.hashCode() : 0)) * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        StyledShapeElement e = other instanceof StyledShapeElement oe ? oe : null;
        boolean z = false;
        if (e != null) {
            PaintSource b = brush;
            if (ComposeHelpers.equalsNullSafe(b, e.brush) && tint == e.tint) {
                boolean c = clipped;
                if (c == e.clipped && inverted == e.inverted) {
                    if (ComposeHelpers.equalsNullSafe(border, e.border)) {
                        z = true;
                    }
                }
            }
        }
        return z;
    }
}
