/* Stand-in for a Material date picker internal composable (formatLocalized: a formatted date
   label); the picker's internals are not modelled, so it adds nothing. */
package unnamed;

import java.util.Locale;

public abstract class FormatHelpers {
    public static void formatLocalized(FormatSource source, UnaryFunction converter, long timestamp, Long count, FormatUnit unit,
            ValidationContext pattern, ZoneSource zone, Locale locale, Composer composer, int changed) {
    }
}
