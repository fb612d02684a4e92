/*
 * Starts schedule loading tied to a Lifecycle. The variant byte chosen by the constructor decides
 * which block runs. Variant 0 reads the ScreenState and, only when it is visible, runs
 * RefreshBlock with the three MutableValue inputs. Variant 1 runs ScheduleLoadBlock only for a
 * date that is today or yesterday in AppTime.zone. Both use repeatOnLifecycle(RESUMED), which
 * starts the block each time the lifecycle reaches RESUMED and cancels it when the lifecycle drops
 * below that state. It returns only once the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import java.time.LocalDate

class ScheduleRefreshCoroutine private constructor(
    private val variant: Byte,
    private val dataSource: Lifecycle,
    private val client: ApiProvider,
    private val stopId: String,
    private val stateFlow: MutableValue,
    private val pendingState: MutableValue,
    private val date: Any,
    private val settings: Any,
    private val extra: Any,
) {
    constructor(
        dataSource: Lifecycle,
        stateFlow: MutableValue,
        client: ApiProvider,
        stopId: String,
        pendingState: MutableValue,
        date: MutableValue,
        settings: MutableValue,
        extra: MutableValue,
    ) : this(0, dataSource, client, stopId, stateFlow, pendingState, date, settings, extra)

    constructor(
        date: LocalDate,
        dataSource: Lifecycle,
        client: ApiProvider,
        settings: ScheduleSettings,
        stopId: String,
        extra: String,
        stateFlow: MutableValue,
        pendingState: MutableValue,
    ) : this(1, dataSource, client, stopId, stateFlow, pendingState, date, settings, extra)

    suspend fun invoke(): Any? {
        if (variant.toInt() == 0) {
            // Visibility is checked once, at start. If the screen later becomes visible, nothing
            // is started by this call.
            val screenState = stateFlow.value as ScreenState
            if (screenState.visible) {
                val coroutine = RefreshBlock(
                    client,
                    stopId,
                    pendingState,
                    date as MutableValue,
                    settings as MutableValue,
                    extra as MutableValue,
                    null,
                    4
                )
                dataSource.repeatOnLifecycle(Lifecycle.State.RESUMED, coroutine)
            }
        } else {
            val localDate = date as LocalDate
            val zoneId = AppTime.zone
            // "Today" comes from AppTime.zone, not from the device default zone, so the window
            // moves at that zone's midnight.
            val todayDate = LocalDate.now(zoneId)
            val isToday = localDate == todayDate
            val isTodayOrYesterday: Boolean
            if (isToday) {
                isTodayOrYesterday = true
            } else {
                val yesterday = todayDate.minusDays(1L)
                // Example: if today is the 10th, a date of the 9th qualifies but a date of the 8th
                // does not, and the call returns Unit at once.
                isTodayOrYesterday = localDate == yesterday
            }
            if (isTodayOrYesterday) {
                val coroutine = ScheduleLoadBlock(
                    client,
                    settings as ScheduleSettings,
                    stopId,
                    extra as String,
                    stateFlow,
                    pendingState,
                    null
                )
                dataSource.repeatOnLifecycle(Lifecycle.State.RESUMED, coroutine)
            }
        }
        return Unit
    }
}
