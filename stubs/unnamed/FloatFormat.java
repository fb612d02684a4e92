/* Stand-in for Compose's float-to-string helper (one decimal place, as its toString of dp/offsets). */
package unnamed;

import java.util.Locale;

public final class FloatFormat {
    public static String format(float value) {
        return String.format(Locale.ROOT, "%.1f", value);
    }
}
