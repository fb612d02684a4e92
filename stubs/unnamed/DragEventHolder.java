/* Stand-in for Compose's DragAndDropEvent: the Android drag event it wraps. */
package unnamed;

import android.view.DragEvent;

public class DragEventHolder {
    public final byte kind;
    public DragEvent event;

    public DragEventHolder(byte kind, boolean unused) {
        this.kind = kind;
    }
}
