/* Stand-in for the log call the files make (android.util.Log.w under the app's tag). */
package unnamed;

public final class DebugLog {
    private DebugLog() {
    }

    public static void warn(String message) {
        android.util.Log.w("LijnCtrl", message);
    }
}
