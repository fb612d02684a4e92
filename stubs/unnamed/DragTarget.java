/* Stand-in for Compose's DragAndDropTarget node: its child targets, whether it takes a started drag,
   and what it was told (started, entered, moved, exited, dropped, ended). */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DragTarget {
    public final List<DragTarget> children = new ArrayList<>();
    public boolean acceptsDrag;
    public boolean started;
    public boolean inside;
    public boolean dropped;
    public boolean ended;
    public DragEventHolder lastEvent;

    public void onDragStarted(DragEventHolder event) {
        started = true;
        lastEvent = event;
    }

    public void onDragEntered() {
        inside = true;
    }

    public void onDragExited() {
        inside = false;
    }

    public void onDragLocation(DragEventHolder event) {
        lastEvent = event;
    }

    public boolean onDrop() {
        dropped = acceptsDrag;
        return dropped;
    }

    public void onDragEnded() {
        ended = true;
    }
}
