/* Stand-in for Compose's SuspendingPointerInputModifierNode that a node delegates input to. */
package unnamed;

public class PointerHandler implements PointerInputNode {
    @Override
    public void onPointerEvent(PointerEventData event, PointerPass pass, long bounds) {
    }

    @Override
    public void onCancelPointerInput() {
    }
}
