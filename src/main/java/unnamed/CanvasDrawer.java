/*
 * Draw effect for a marker centred on the canvas: a line segment above and a line segment below
 * meeting at the centre, then a filled dot with an outline ring. The flags hide either segment and
 * choose the larger active-coloured dot. The offset value is passed in the colour position of both
 * the lines and the ring.
 */
package unnamed;

import kotlin.Unit;

public final class CanvasDrawer implements Effect {
    public boolean topEdgeHidden;
    public long offset;
    public boolean bottomEdgeHidden;
    public boolean expanded;
    public ColorPalette palette;

    @Override
    public final Object draw(Object target) {
        boolean topEdgeHidden = this.topEdgeHidden;
        long offset = this.offset;
        boolean bottomEdgeHidden = this.bottomEdgeHidden;
        boolean expanded = this.expanded;
        ColorPalette palette = this.palette;
        CanvasScope scope = (CanvasScope) target;
        scope.getClass();
        // sizes and points are packed: x in the high 32 bits, y in the low 32 bits
        float centerX = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / 2.0F;
        // For example, a 100 by 40 canvas gives a centre of (50, 20).
        float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
        if (!topEdgeHidden) {
            // The upper segment runs from (centerX, 0) to the centre; its start packs only x, so y
            // is 0.
            CanvasScope.drawLine(scope, offset, (long) Float.floatToRawIntBits(centerX) << 32,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                    scope.toPx(4.0F), 0, 496);
        }
        if (!bottomEdgeHidden) {
            long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
            // The lower segment runs from the centre down to (centerX, full height).
            CanvasScope.drawLine(scope, offset, center,
                    (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    scope.toPx(4.0F), 0, 496);
        }
        long color;
        float radius;
        if (expanded) {
            color = palette.activeColor;
            radius = scope.toPx(8.0F);
        } else {
            color = palette.inactiveColor;
            radius = scope.toPx(5.0F);
        }
        CanvasScope.drawCircle(scope, color, radius,
                (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, null, 0,
                120);
        // The ring reuses the dot radius, 8 when expanded and 5 otherwise, converted to pixels,
        // and is stroked 2.5 wide.
        float outlineRadius = expanded ? scope.toPx(8.0F) : scope.toPx(5.0F);
        long packedX = Float.floatToRawIntBits(centerX);
        CanvasScope.drawCircle(scope, offset, outlineRadius, Float.floatToRawIntBits(centerY) & 0xffffffffL | packedX << 32,
                new StrokeStyle(scope.toPx(2.5F), 0.0F, 0, 0, 30), 0, 104);
        return Unit.INSTANCE;
    }
}
