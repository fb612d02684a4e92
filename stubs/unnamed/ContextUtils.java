/* Stand-in for finding the Activity behind a Context (unwrapping ContextWrappers). */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public abstract class ContextUtils {
    public static Activity findActivity(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof Activity) return (Activity) c;
            if (!(c instanceof ContextWrapper)) break;
        }
        return null;
    }
}
