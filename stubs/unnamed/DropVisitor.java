/* A drag tree-walk visitor: kind 0 asks each target whether it takes a started drag and counts it in
   result; DragClearVisitor (kind 24) tells each target the drag ended. */
package unnamed;

public class DropVisitor {
    public final byte kind;
    public DropTally result;
    public DragEventHolder event;

    public DropVisitor(byte kind) {
        this.kind = kind;
    }

    public VisitResult accept(DragTarget target) {
        if (kind == 0) {
            if (target.acceptsDrag) {
                result.handled = true;
            }
        } else {
            target.lastEvent = event;
            target.onDragEnded();
        }
        return VisitResult.ContinueTraversal;
    }
}
