/* The drag-ended visitor under the name the files use (see DropVisitor). */
package unnamed;

public class DragClearVisitor extends DropVisitor {
    public DragClearVisitor(byte kind) {
        super(kind);
    }
}
