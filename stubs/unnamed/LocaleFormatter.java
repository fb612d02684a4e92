/* Stand-in for Material's localised number format (a year in the given locale). */
package unnamed;

import java.util.Locale;

public final class LocaleFormatter {
    public static String format(int value, Locale locale, int defaults) {
        return String.format(locale, "%d", value);
    }
}
