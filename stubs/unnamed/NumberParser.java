/* Stand-in for Kotlin's String.toDoubleOrNull (kotlin.text) under the name the files use. */
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {
    }

    public static Double parseDouble(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
