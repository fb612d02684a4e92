/* Stand-in for the node that draws a shape's shadow: its colour, shape, elevation and the size it last saw. */
package unnamed;

public class ShapeElevationNode extends UiNode {
    public long color;
    public OutlineShape shape;
    public float elevation;
    public long cachedSize;
}
