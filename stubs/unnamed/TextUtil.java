/* Kotlin's String.take(n) under the name the vehicle markers use (truncate(n, text)). */
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtil {
    private TextUtil() {
    }

    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }
}
