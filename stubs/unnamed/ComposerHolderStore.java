/* Stand-in for Compose's text input service host: the view, its InputMethodManager and the
   observers registered on it (a StateList). Nothing is typed into a real IME here. */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ComposerHolderStore {
    public Object view;
    public Object observers = new StateList();

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((View) view).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
