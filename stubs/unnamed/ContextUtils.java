/*
 * Helpers merged under this name: Kotlin's CoroutineContext.plus, and finding the Activity behind
 * a Context (unwrapping ContextWrappers).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextUtils {
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static Activity findActivity(Context context) {
        for (Context c = context; c != null; c = c instanceof ContextWrapper ? ((ContextWrapper) c).getBaseContext() : null) {
            if (c instanceof Activity) return (Activity) c;
            if (!(c instanceof ContextWrapper)) break;
        }
        return null;
    }
}
