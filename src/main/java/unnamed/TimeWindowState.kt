/*
 * What one bus alert check resolves to (IntervalUtils.resolveState, read by BusAlertManager): a
 * snapped time for the next check, the minutes left before departure, a cancelled trip, a
 * departure that is too old, or a trip that stayed missing.
 */
package unnamed

import java.time.Instant

sealed class TimeWindowState {
    /** The trip was not found on three checks in a row inside the focus window. */
    object Missing : TimeWindowState()
}

/** Not yet time to alert: check again at start. */
class SnapStartState() : TimeWindowState() {
    lateinit var start: Instant

    constructor(start: Instant) : this() {
        this.start = start
    }

    val scheduledAt: Instant get() = start

    override fun toString() = "SnapStartState(start=$start)"
}

/** Time to alert: minutes left before departure (0 means now). */
class ElapsedMinutesState : TimeWindowState() {
    @JvmField var minutes: Int = 0

    override fun toString() = "ElapsedMinutesState(minutes=$minutes)"
}

/** The trip was cancelled. */
object ForceRefreshState : TimeWindowState()

/** The departure lies more than a minute in the past. */
object TooOldState : TimeWindowState()
