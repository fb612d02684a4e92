/*
 * Small composables and formatting the app's screens share: the "Updated HH:mm" line under
 * departure lists and trips (UpdatedTimestamp; lastUpdated is the same call), and clock times
 * (formatTime, HH:mm in the timetable zone).
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TransitUi {
    public static final ZoneId ZONE = ZoneId.of("Europe/Brussels");
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");

    private TransitUi() {
    }

    public static String formatTime(Instant time) {
        return time == null ? "" : HH_MM.format(time.atZone(ZONE));
    }

    /** "Updated HH:mm" for the time data was last fetched; nothing while it is null. */
    public static void UpdatedTimestamp(Instant time, Object modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1125316081);
        if (time != null) Widgets.text("Updated " + formatTime(time), modifier, composer);
        composer.endGroup(false);
    }

    public static void lastUpdated(Instant time, Object modifier, Composer composer, int changed, int defaults) {
        UpdatedTimestamp(time, modifier, composer, changed, defaults);
    }
}
