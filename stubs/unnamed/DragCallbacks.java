/* Stand-in for Compose's DragAndDropManager role of a view's drag listener (a marker). */
package unnamed;

public interface DragCallbacks {
}
