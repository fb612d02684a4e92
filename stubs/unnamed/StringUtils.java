/* Stand-in for Kotlin's string helpers (kotlin.text StringsKt) under the name the files use. */
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.indexOf(text, c, 0, false) >= 0;
    }
}
