/* Stand-in for Compose's DialogWindowProvider: a view that hosts a dialog's content and knows its window. */
package unnamed;

import android.view.Window;

public interface WindowHolderView {
    Window getDialogWindow();
}
