/*
 * Chooses between two configured format strings: the null format receives the name held by
 * nameHolder in upper case, and the range format receives the range's minimum and maximum rendered
 * for the caller's locale.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

/**
 * Formats messages for a missing value or a value outside a range,
 * with locale-aware formatting of the range bounds.
 */

public final class ErrorMessageFormatter {

    public MessageSource nameHolder;
    public ValidationContext lookup;
    public RangeSpec range;
    public String nullFormat;
    public String rangeFormat;

    /**
     * Formats the message for a missing field or for a value outside the range;
     * returns an empty string otherwise.
     */

    public final String formatMessage(FieldSpec field, Locale locale) {
        RangeSpec rangeSpec = this.range;
        if (field == null) {
            String nullFormat = this.nullFormat;
            Object[] array = new Object[1];
            // Locale.ROOT makes the uppercasing the same whatever the device locale, and it does
            // not depend on the locale argument.
            String formattedName = this.nameHolder.value.toUpperCase(Locale.ROOT);
            array[0] = formattedName;
            Object[] finalArray = Arrays.copyOf(array, array.length);
            return String.format(nullFormat, Arrays.copyOf(finalArray, finalArray.length));
        }

        // The field's name is what gets tested against the range; when the name lies inside it,
        // the method falls through to the empty string.
        if (!rangeSpec.contains(field.name)) {
            String rangeFormat = this.rangeFormat;
            Object[] array = new Object[2];

            Object formattedMin = LocaleFormatter.format(rangeSpec.min, locale, 7);
            array[0] = formattedMin;

            Object formattedMax = LocaleFormatter.format(rangeSpec.max, locale, 7);
            array[1] = formattedMax;

            Object[] finalArray = Arrays.copyOf(array, array.length);
            return String.format(rangeFormat, Arrays.copyOf(finalArray, finalArray.length));
        }

        return "";
    }
}
