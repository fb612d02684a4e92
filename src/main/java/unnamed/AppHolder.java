/*
 * The running application, published by LijnCtrlApp.onCreate before anything else is built, for
 * code that has no Context at hand (app strings in error messages).
 */
package unnamed;

import android.app.Application;

public final class AppHolder {
    public static Application instance;

    private AppHolder() {
    }

    public static String string(int resId, Object... args) {
        return instance.getString(resId, args);
    }
}
