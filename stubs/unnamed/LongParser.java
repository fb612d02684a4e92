/* Stand-in for Kotlin's String.toLongOrNull (kotlin.text) under the name the files use. */
package unnamed;

import kotlin.text.StringsKt;

public final class LongParser {
    private LongParser() {
    }

    public static Long parseLong(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
