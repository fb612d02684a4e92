/*
 * How the stop screen shows one departure: the line's public number (from the line map, else its
 * number), the destination, and the time (live when expected, else scheduled; "cancelled" when it
 * is): the clock time, or the minutes from now within the hour when the settings' departure times
 * are in minutes.
 */
package unnamed;

import com.raldevex.lijnctrl.R;
import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.time.Duration;
import java.time.Instant;
import java.util.Map;

public final class DepartureRows {
    private DepartureRows() {
    }

    public static String line(Departure d, Map lineMap) {
        if (d.line == null) return "";
        Object info = lineMap == null ? null : lineMap.get(d.line.toString());
        return info instanceof LineInfo && ((LineInfo) info).publicNumber != null ? ((LineInfo) info).publicNumber : d.line.lineNumber;
    }

    public static String time(Departure d) {
        Instant at = d.expected != null ? d.expected : d.scheduled;
        if (d.cancelled) return StringsHolder.getString(R.string.cancelled_x, TransitUi.formatTime(d.scheduled));
        if (at == null) return "";
        long minutes = Duration.between(Instant.now(), at).toMinutes();
        boolean inMinutes = ScreenLoaders.container(AppHolder.instance).prefsStore.getCurrent().timeStyleMode == DurationUnit.MINUTES;
        String text = inMinutes && minutes >= 0 && minutes < 60 ? StringsHolder.getString(R.string.min_x, minutes) : TransitUi.formatTime(at);
        return d.expected != null ? StringsHolder.getString(R.string.live_x, text) : text;
    }

    /** Line, destination and time in one row; clicking runs onClick. */
    public static void row(Departure d, Map lineMap, Object onClick, Composer c) {
        Destinations.row(new ListRow(line(d, lineMap) + " " + (d.destination == null ? "" : d.destination), null, time(d), onClick), c);
    }
}
