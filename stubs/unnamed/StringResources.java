/* Stand-in for Compose's stringResource: get(id, composer) and get(id, args, composer) read the
   string from LocalContext's resources. StringLookup, UiStrings, UiResources and wn2 are other names. */
package unnamed;

import android.content.Context;

public class StringResources {
    public static String get(int id, Composer composer) {
        return context(composer).getString(id);
    }

    public static String get(int id, Object[] args, Composer composer) {
        return context(composer).getString(id, args);
    }

    static Context context(Composer composer) {
        Object c = composer.consume(UiLocals.context);
        if (c == null) throw new IllegalStateException("no LocalContext provided");
        return (Context) c;
    }
}
