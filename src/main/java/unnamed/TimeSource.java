/*
 * The time the plan screen's date and time pickers chose: frozenNow() is that instant, or null
 * while the plan uses the current time. chosen is a state, so screens reading it follow changes.
 */
package unnamed;

import java.time.Instant;

public final class TimeSource {
    public static final TimeSource INSTANCE = new TimeSource();
    public final MutableState2 chosen = new MutableState2(null);

    public static Instant frozenNow() {
        return (Instant) INSTANCE.chosen.getValue();
    }
}
