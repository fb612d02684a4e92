/* Plain stand-in for Compose's PathBuilder: each call appends a command (as text) to nodes. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VectorPathBuilder {
    public final List<String> nodes = new ArrayList<>();

    /**
     * The kind argument is ignored.
     */
    public VectorPathBuilder(byte kind) {
    }

    private VectorPathBuilder add(String op, float... v) {
        StringBuilder b = new StringBuilder(op);
        // For example, moveTo(12f, 2f) records "M 12.0 2.0".
        for (float f : v) b.append(' ').append(f);
        nodes.add(b.toString());
        return this;
    }

    public VectorPathBuilder moveTo(float x, float y) { return add("M", x, y); }
    public VectorPathBuilder moveToRelative(float x, float y) { return add("m", x, y); }
    public VectorPathBuilder lineTo(float x, float y) { return add("L", x, y); }
    public VectorPathBuilder lineToRelative(float x, float y) { return add("l", x, y); }
    public VectorPathBuilder horizontalLineTo(float x) { return add("H", x); }
    public VectorPathBuilder horizontalLineToRelative(float x) { return add("h", x); }
    public VectorPathBuilder verticalLineTo(float y) { return add("V", y); }
    public VectorPathBuilder verticalLineToRelative(float y) { return add("v", y); }
    public VectorPathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) { return add("C", x1, y1, x2, y2, x3, y3); }
    public VectorPathBuilder curveToRelative(float x1, float y1, float x2, float y2, float x3, float y3) { return add("c", x1, y1, x2, y2, x3, y3); }
    public VectorPathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) { return add("S", x1, y1, x2, y2); }
    public VectorPathBuilder reflectiveCurveToRelative(float x1, float y1, float x2, float y2) { return add("s", x1, y1, x2, y2); }
    public VectorPathBuilder arcToRelative(float rx, float ry, float angle, boolean large, boolean sweep, float x, float y) {
        // The arc flags become 1 or 0 in the text, while Compose's PathNode.RelativeArcTo keeps
        // them as booleans.
        return add("a", rx, ry, angle, large ? 1 : 0, sweep ? 1 : 0, x, y);
    }
    public VectorPathBuilder close() { return add("Z"); }
}
