/* Labels of the plan screen's two time buttons for one instant: kind 0 the date (e.g. "Mon 12 Jan"),
   kind 1 the clock time (HH:mm), in the timetable zone. */
package unnamed;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;

public final class InstantContent implements ComposableContent {
    public final byte kind;
    public Instant instant;

    public InstantContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String text = kind == 0 ? DateTimeFormatter.ofPattern("EEE d MMM", Locale.getDefault()).format(instant.atZone(TransitUi.ZONE))
                : TransitUi.formatTime(instant);
        Widgets.text(text, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
