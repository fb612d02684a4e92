/* Stand-in for Compose's LayoutModifierNode: a node that measures its child (never called by the
   stand-in, which does no layout). */
package unnamed;

public interface LayoutModifierNode {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);
}
