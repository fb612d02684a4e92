/*
 * What RouteLoadingTask's loaders use: the stop search state, the processor of queued items, the
 * departure order, the stop and line loads, and the observer that runs a block while a lifecycle
 * is at least in a given state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.raldevex.lijnctrl.data.api.ApiDisruption
import com.raldevex.lijnctrl.data.api.ApiStop
import com.raldevex.lijnctrl.data.api.ApiTrip
import java.time.Instant
import java.time.LocalDate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The stops found so far for a search, and how many there are in all. */
data class StopSearchState(val stops: List<ApiStop> = emptyList(), val total: Int = 0)

/** Handles one queued item, reporting through the two states. */
fun interface ItemProcessor {
    suspend fun process(item: Any?, valueState: MutableState<*>, statusState: MutableState<*>)
}

/** Orders departures (kind 16: by the time they leave, live time first). */
class ListComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = (a as Departure).effectiveTime().compareTo((b as Departure).effectiveTime())
}

/** A stop's details (detailState) and its next departures (dataState), with loading and error states. */
@Suppress("UNCHECKED_CAST")
suspend fun loadStopData(
    container: AppContainer,
    stop: Stop,
    dataState: MutableState<*>,
    errorState: MutableState<*>,
    loadingState: MutableState<*>,
    detailState: MutableState<*>,
) {
    (loadingState as MutableState<Any?>).value = true
    (errorState as MutableState<Any?>).value = null
    runCatching {
        val params = stop as? RequestParams ?: RequestParams(stop.entity, stop.number)
        (detailState as MutableState<Any?>).value = container.getStopApi().getStop(params)
        (dataState as MutableState<Any?>).value =
            container.getPlanApi().getDepartures(params, LocalDate.now(DepartureMapper.BRUSSELS_ZONE)).sortedWith(ListComparator(16))
    }.onFailure { if (it is CancellationException) throw it }.exceptionOrNull()?.let { errorState.value = errorMessage(it) }
    loadingState.value = false
}

/** A line's directions (dataState) and, in detailState, the first direction's stops; lineId is "entity_line". */
@Suppress("UNCHECKED_CAST")
suspend fun loadLineData(
    container: AppContainer,
    lineId: String,
    dataState: MutableState<*>,
    errorState: MutableState<*>,
    loadingState: MutableState<*>,
    detailState: MutableState<*>,
) {
    (loadingState as MutableState<Any?>).value = true
    (errorState as MutableState<Any?>).value = null
    runCatching {
        val key = LineKey(lineId.substringBefore('_'), lineId.substringAfter('_'))
        val directions = container.getStopApi().getLineDirections(key)
        (dataState as MutableState<Any?>).value = directions
        (detailState as MutableState<Any?>).value = directions.firstOrNull()?.let { container.getStopApi().getLineStops(key, it.direction) }
    }.onFailure { if (it is CancellationException) throw it }.exceptionOrNull()?.let { errorState.value = errorMessage(it) }
    loadingState.value = false
}

/**
 * Runs block in scope each time the lifecycle reaches the start event, cancels it at the matching
 * cancel event, and ends the wait (resumes continuation) when the lifecycle is destroyed.
 */
class RepeatingLifecycleObserver : LifecycleEventObserver {
    var startEvent: Lifecycle.Event? = null
    var cancelEvent: Lifecycle.Event? = null
    lateinit var launchedJob: Ref.ObjectRef<Job?>
    lateinit var scope: CoroutineScope
    lateinit var continuation: CancellableContinuation<Unit>
    lateinit var mutex: Mutex
    lateinit var block: suspend CoroutineScope.() -> Unit

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            startEvent -> launchedJob.element = scope.launch { mutex.withLock { coroutineScope { block() } } }
            cancelEvent -> {
                launchedJob.element?.cancel(null)
                launchedJob.element = null
            }
            else -> {}
        }
        if (event == Lifecycle.Event.ON_DESTROY && continuation.isActive) continuation.resume(Unit)
    }
}

/**
 * The stops of one direction of a line and its disruptions, as StopScheduleSyncJob.syncLineStops
 * loads them, with the disruptions turned into Disruption in the message language; then each stop's
 * next time (stop number to its clock time) from the direction's running trips
 * (getLineDirectionRealTime: the live time, else the scheduled one; cancelled passages left out).
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadLineStops(
    container: AppContainer,
    line: LineKey,
    direction: String?,
    stops: MutableState<*>,
    error: MutableState<*>,
    disruptions: MutableState<*>,
    times: MutableState<*>,
) {
    direction ?: return
    (disruptions as MutableState<Any?>).value = emptyList<Any>()
    (times as MutableState<Any?>).value = emptyMap<String, String>()
    val found = MutableState2(emptyList<Any>()) as MutableState<List<Any>>
    syncLineStops(direction, stops as MutableState<List<ApiStop>?>, error as MutableState<String?>, found, container, line, error)
    val language = container.prefsStore.current.config.locale
    disruptions.value = found.value.map { TimetableMapper.toDisruption(it as ApiDisruption, language) }
    runCatching { container.getStopApi().getLineDirectionRealTime(line, direction) }.onSuccess { schedule ->
        val now = Instant.now()
        val next = HashMap<String, Instant>()
        for (trip in schedule.trips as List<ApiTrip>) for (passage in trip.passages.orEmpty()) {
            if (passage.statuses?.contains("GESCHRAPT") == true) continue
            val at = TimetableMapper.parseInstant(passage.realtime ?: passage.scheduled) ?: continue
            val stop = passage.stopNumber ?: continue
            if (!at.isBefore(now) && next[stop]?.isBefore(at) != true) next[stop] = at
        }
        times.value = next.mapValues { TransitUi.formatTime(it.value) }
    }
}
