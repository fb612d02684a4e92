/*
 * Kotlin's string helpers (kotlin.text StringsKt) under an obfuscated name: z0 trim, m0 isBlank,
 * e0 startsWith(prefix, ignoreCase), r0 removePrefix, y0 take(n).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class lv2 {
    private lv2() {
    }

    public static CharSequence z0(String text) {
        return StringsKt.trim(text);
    }

    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean e0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String r0(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String y0(int n, String text) {
        return StringsKt.take(text, n);
    }
}
