/* Stand-in for Compose's Placeable.PlacementScope with its direction and parent width: places a child
   at the left, right or centre (the stand-in keeps the offset on the child). */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public class LayoutScope extends LayoutPass {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public int width;

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    public int getWidth() {
        return width;
    }

    public void placeNode(SizedNode node) {
        applyChild(this, node, 0, 0);
    }

    public static void applyLeft(LayoutScope scope, SizedNode node, int x, int y) {
        applyChild(scope, node, x, y);
    }

    public static void applyRight(LayoutScope scope, SizedNode node, int x, int y) {
        applyChild(scope, node, scope.width - node.clampedX - x, y);
    }

    public static void applyCenter(LayoutScope scope, SizedNode node, int x, int y) {
        applyChild(scope, node, (scope.width - node.clampedX) / 2 + x, y);
    }
}
