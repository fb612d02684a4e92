/* Walks a target's descendants depth first, as the visitor says. */
package unnamed;

/**
 * Visits children depth first, skipping any subtree whose result is not ContinueTraversal;
 * CancelTraversal stops the walk and returns false.
 */
public final class TreeTraversal {
    public static boolean walk(DragTarget root, DropVisitor visitor) {
        for (DragTarget child : root.children) {
            VisitResult result = visitor.accept(child);
            if (result == VisitResult.CancelTraversal) {
                return false;
            }
            if (result == VisitResult.ContinueTraversal && !walk(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
