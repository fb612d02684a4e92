/* Stand-in for the owner's drag-and-drop handler (no members are called). */
package unnamed;

public interface DragHandler {
}
