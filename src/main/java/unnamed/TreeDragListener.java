/*
 * Routes platform drag events to one DragTarget according to the action. Actions 1 to 6 are
 * started, location, drop, ended, entered and exited. Only started and drop can return true; every
 * other action returns false.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import java.lang.invoke.VarHandle;

public final class TreeDragListener implements View.OnDragListener, DragCallbacks {
    public DragTarget dragTarget;
    public DragTargetList dragTargets;
    public DragHandler dragHandler;

    @Override
    public final boolean onDrag(View v, DragEvent event) {
        DragTargetList dragTargetList = this.dragTargets;
        DragTarget dragTarget = this.dragTarget;
        // The holder that wraps event is built for every action, but only started, location and
        // ended read it.
        DragEventHolder holder = new DragEventHolder((byte) 20, false);
        holder.event = event;
        VarHandle.storeStoreFence();
        int action = event.getAction();
        boolean result = false;
        switch (action) {
            case 1: {
                dragTarget.getClass();
                DropTally tally = new DropTally();
                DropVisitor visitor = new DropVisitor((byte) 0);
                visitor.result = tally;
                VarHandle.storeStoreFence();
                // The root target is visited first, and the rest of the tree is walked only if
                // that visit asks to continue. The result for started is the tally's handled flag
                // after the walk.
                if (visitor.accept(dragTarget) == VisitResult.ContinueTraversal) {
                    TreeTraversal.walk(dragTarget, visitor);
                }
                result = tally.handled;
                dragTargetList.getClass();
                TargetIterator cur = new TargetIterator(dragTargetList);
                while (cur.hasNext()) {
                    DragTarget dragTarget1 = (DragTarget) cur.next();
                    dragTarget1.onDragStarted(holder);
                }
                break;
            }
            case 2:
                dragTarget.onDragLocation(holder);
                break;
            case 3:
                result = dragTarget.onDrop();
                break;
            case 4: {
                dragTarget.getClass();
                DragClearVisitor visitor = new DragClearVisitor((byte) 24);
                visitor.event = holder;
                VarHandle.storeStoreFence();
                if (visitor.accept(dragTarget) == VisitResult.ContinueTraversal) {
                    TreeTraversal.walk(dragTarget, visitor);
                }
                // dragTargets is emptied after the walk, so the next drag starts with an empty
                // list.
                dragTargetList.clear();
                break;
            }
            case 5:
                dragTarget.onDragEntered();
                break;
            case 6:
                dragTarget.onDragExited();
                break;
        }
        return result;
    }
}
