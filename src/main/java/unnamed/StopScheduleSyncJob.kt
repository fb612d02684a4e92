/*
 * Suspend helpers that load a transit line's stops, disruptions and departures through the
 * AppContainer's stop API and publish them into Compose MutableState holders, plus a lock helper
 * for running a mutation. syncLineStops resets its states and then fills them, syncDepartures
 * polls until its coroutine is cancelled, and syncStopSchedules tries one bulk schedule request
 * before falling back to one request per stop. Each API call is wrapped in runCatching, so a
 * failure becomes an error string, an empty list or a failed Result instead of a thrown exception;
 * syncLineStops rethrows cancellation, so a line left while it loads publishes nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.raldevex.lijnctrl.data.api.ApiStop
import java.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

internal suspend fun syncLineStops(
    direction: String?,
    stops: MutableState<List<ApiStop>?>,
    errorMsg: MutableState<String?>,
    disruptions: MutableState<List<Any>>,
    container: AppContainer,
    line: LineKey,
    stopsError: MutableState<String?>,
) {
    // A null direction returns at once and leaves every state as it was.
    direction ?: return
    // Clearing first means observers never see the previous line's stops or disruptions while the
    // requests run.
    stops.value = null
    errorMsg.value = null
    stopsError.value = null
    disruptions.value = emptyList()
    val lineStops = runCatching { container.getStopApi().getLineStops(line, direction) }
        .onFailure { if (it is CancellationException) throw it }
    // The loaded stops are published as they are.
    lineStops.onSuccess { stops.value = it }
    // A failed stop request becomes the stops error.
    lineStops.onFailure { stopsError.value = it.toErrorMessage() }
    // A failed disruption request becomes an empty list and sets no error message.
    val lineDisruptions = runCatching { container.getStopApi().getLineDisruptions(line, direction) }
        .onFailure { if (it is CancellationException) throw it }.getOrDefault(emptyList())
    disruptions.value = lineDisruptions
}

/**
 * Runs [block] on [receiver] while holding [mutatorMutex], after cancelling a
 * running mutation that [priority] may take over.
 */
internal suspend fun <T, R> mutateWith(
    mutatorMutex: vo1,
    priority: qo1,
    receiver: T,
    block: suspend T.() -> R,
): R = coroutineScope {
    // coroutineScope always supplies a Job, so the non-null assertion holds.
    val mutator = to1(priority, coroutineContext[Job]!!)
    mutatorMutex.a(mutator)
    val mutex = mutatorMutex.b
    // The nested finally blocks still run if block throws, and the inner one runs before unlock,
    // while the lock is still held.
    mutex.lock()
    try {
        try {
            receiver.block()
        } finally {
            mutatorMutex.a.compareAndSet(mutator, null)
        }
    } finally {
        mutex.unlock()
    }
}

/**
 * Polls the departures of [stops] every 30 seconds and publishes them together
 * with the details that belong to them.
 */
internal suspend fun syncDepartures(
    stops: List<Stop>,
    container: AppContainer,
    departures: MutableState<List<Departure>?>,
    errorMsg: MutableState<String?>,
    settings: MutableState<SettingsSnapshot>,
    details: MutableState<Map<String, Any>>,
) {
    while (true) {
        val schedules = runCatching { container.getStopApi().getStopSchedules(stops, 5) }
            .map { list -> list.flatMap { it.toDeparturesByStop().entries }.associate { it.key to it.value } }
        val fetched = coroutineScope { collectDepartures(stops, schedules, container) }
        // The current time is read after fetching, and isBefore is strict, so a departure exactly
        // 30 seconds old is kept while one 31 seconds old is dropped.
        val now = Instant.now()
        // Drop departures older than 30 seconds, keep one per id and at most 40
        departures.value = fetched
            .filter { !it.departureTime.isBefore(now.minusSeconds(30L)) }
            .distinctBy { it.id }
            .sortedWith(compareBy<Departure> { it.departureTime })
            .take(40)
        // The fetch exception is shown only when no departures came back; any result clears the
        // error.
        errorMsg.value = if (fetched.isEmpty()) schedules.exceptionOrNull()?.toErrorMessage() else null
        val shown = departures.value ?: emptyList()
        val sourceId = settings.value.source.id
        val extras = coroutineScope { collectDepartureDetails(stops, shown, container, sourceId) }
        // Maps are merged left to right, so on a repeated key the later map wins.
        details.value = extras.fold(emptyMap<String, Any>()) { merged, map -> merged + map }
        // The loop has no exit of its own; it ends only when delay throws on cancellation.
        delay(30000L)
    }
}

internal suspend fun syncStopSchedules(
    stops: List<Stop>,
    container: AppContainer,
): List<LineEntry> {
    // A failed bulk request becomes null and sends control to the per-stop path below.
    val schedules = runCatching { container.getStopApi().getStopSchedules(stops, 5) }.getOrNull()
    if (schedules != null) {
        val byStop = schedules.flatMap { it.toDeparturesByStop().entries }.associate { it.key to it.value }
        // A stop missing from the bulk result still gets a successful, empty schedule.
        return stops.map {
            LineEntry(
                stop = it,
                schedule = Result.success(byStop[it.id] ?: emptyList()),
            )
        }
    }
    // The bulk request failed, so each stop is fetched on its own
    return stops.map {
        LineEntry(
            stop = it,
            schedule = runCatching {
                val byStop = container.getStopApi().getStopSchedule(it, 5).toDeparturesByStop()
                // If the response has no entry under this stop's id, the departures of every key
                // in it are flattened together instead.
                byStop[it.id] ?: byStop.values.flatten()
            },
        )
    }
}
