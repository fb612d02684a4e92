/*
 * Forwards a system back invocation to callback.create(). When callback is null, the event is
 * ignored.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public Factory callback;

    @Override
    public final void onBackInvoked() {
        Factory localCallback = this.callback;
        if (localCallback != null) {
            localCallback.create();
        }
    }
}
