/* Stand-in for Compose's PointerInputModifierNode (never sent events: no input reaches nodes). */
package unnamed;

public interface PointerInputNode {
    void onPointerEvent(PointerEventData event, PointerPass pass, long bounds);

    void onCancelPointerInput();
}
