/*
 * The blocks ScheduleRefreshCoroutine runs while its screen is resumed (repeatOnLifecycle), each a
 * poll every 30 seconds until the lifecycle drops below RESUMED. RefreshBlock (kind 4, a stop's
 * screen) loads the stop's next departures, real-time merged with the timetable (the departure
 * repository), into departures, with the failure's text in error and the time of the last answer
 * in updatedAt; the stop is given by its key entity_number. ScheduleLoadBlock (a timetable of today
 * or yesterday) loads the stop's real-time passages of that service date (ScheduleSettings) into
 * live, so the timetable can show live times. Both keep loading true while a request runs.
 */
package unnamed

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The zone the app's service days and "today" are counted in. */
object AppTime {
    @JvmField val zone: ZoneId = DepartureMapper.BRUSSELS_ZONE
}

/** Which timetable ScheduleLoadBlock follows: its service date and how many passages to ask for. */
class ScheduleSettings(@JvmField val date: LocalDate, @JvmField val maxPassages: Int)

/** Whether the screen the polling belongs to is shown. */
class ScreenState(@JvmField val visible: Boolean)

private const val POLL_MILLIS = 30_000L

class RefreshBlock(
    private val client: ApiProvider,
    private val stopKey: String,
    private val loading: MutableValue,
    private val departures: MutableValue,
    private val error: MutableValue,
    private val updatedAt: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    init {
        check(kind == 4) { "no refresh block of kind $kind" }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val stop = RequestParams(stopKey.substringBefore('_'), stopKey.substringAfter('_'))
        while (true) {
            loading.value = true
            runCatching { client.getPlanApi().getStopDepartures(stop, 40) }
                .onSuccess {
                    departures.value = it
                    error.value = null
                    updatedAt.value = Instant.now()
                }
                .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it else error.value = it.toErrorMessage() }
            loading.value = false
            delay(POLL_MILLIS)
        }
    }
}

class ScheduleLoadBlock(
    private val client: ApiProvider,
    private val settings: ScheduleSettings,
    private val stopNumber: String,
    private val entity: String,
    private val live: MutableValue,
    private val loading: MutableValue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stop = RequestParams(entity, stopNumber)
        while (true) {
            loading.value = true
            runCatching {
                val byStop = client.getStopApi().getStopRealTime(stop, settings.maxPassages).toDeparturesByStop()
                (byStop[stopNumber] ?: byStop.values.flatten()).filter { it.serviceDate == null || it.serviceDate == settings.date }
            }.onSuccess { live.value = it }
                .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it }
            loading.value = false
            delay(POLL_MILLIS)
        }
    }
}
