/*
 * The timing rules of the bus alert check, as BusAlertManager names them: the spans and
 * resolveState of IntervalUtils, plus the grace before departure after which a trip that can no
 * longer be found counts as gone.
 */
package unnamed

import java.time.Duration
import java.time.Instant

object AlertTiming {
    /** Within this span before departure the check runs every tick. */
    val focusDuration: Duration get() = IntervalUtils.focusDuration
    val tickDuration: Duration get() = IntervalUtils.tickDuration
    val departureGrace: Duration get() = IntervalUtils.oneMinuteDelay

    fun resolveState(now: Instant, minutesBefore: Int, departure: Instant, cancelled: Boolean): TimeWindowState =
        IntervalUtils.resolveState(now, minutesBefore, departure, cancelled)
}
