/*
 * Runs the loading work for lines, stops, directions, stop search and departures. Results, errors
 * and loading flags are written into Compose MutableState holders that the caller supplies. Each
 * loader reaches a repository through the AppContainer getters and wraps the call in runCatching,
 * so a failure becomes state instead of an exception. A channel forwarder launches processing for
 * queued items. A lifecycle helper runs a block while the lifecycle is at or above a given state,
 * and it removes its observer however the wait ends.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.raldevex.lijnctrl.data.api.ApiLineDirection
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import java.time.LocalDate

class RouteLoadingTask(private val container: AppContainer) : suspend (CoroutineScope) -> Unit {
    private var page: PageValue? = null
    private var results: MutableState<Any?>? = null
    private var pageState: MutableState<Any?>? = null
    private var loadingState: MutableState<Any?>? = null

    /** The search screen's "load more" (ScreenActionFunction mode 1): loads the page given. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        container: AppContainer,
        page: PageValue,
        results: MutableState<*>,
        pageState: MutableState<*>,
        loading: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(container) {
        this.page = page
        this.results = results as MutableState<Any?>
        this.pageState = pageState as MutableState<Any?>
        this.loadingState = loading as MutableState<Any?>
    }

    /** The next page (loadStopSearch); the page after it, while more stops are found than held. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val page = page!!
        val held = results!!.value as StopSearchState
        loadStopSearch(held, MutableState2(page.query) as MutableState<String>, results as MutableState<StopSearchState>,
            loadingState as MutableState<Boolean>)
        val found = results!!.value as StopSearchState
        if (found !== held) {
            pageState!!.value = if (found.stops.size > held.stops.size && found.stops.size < found.total) PageValue(page.query, found.stops.size) else null
        }
    }

    suspend fun <T> forwardLatest(
        scope: CoroutineScope,
        channel: Channel<T>,
        processor: ItemProcessor,
        valueState: MutableState<*>,
        statusState: MutableState<*>
    ) {
        // Each item is processed in its own launched coroutine, so this loop never waits for
        // processing and several runs may overlap. The loop ends when the channel is closed.
        for (item in channel) {
            // Prefer the newest queued element over the one just received
            val latest = channel.tryReceive().getOrNull() ?: item
            scope.launch { processor.process(latest, valueState, statusState) }
        }
    }

    suspend fun loadDirections(
        error: MutableState<String?>,
        lineKey: LineKey,
        lineDirections: MutableState<List<ApiLineDirection>?>,
        selectedDirection: MutableState<String?>
    ) {
        // The error is cleared first so that a successful retry shows no stale message. On
        // failure, the previously loaded directions are kept.
        error.value = null
        val result = runCatching {
            container.getStopApi().getLineDirections(lineKey)
        }
        result.onSuccess { directions ->
            lineDirections.value = directions
            // Keep the current selection while it is still offered, otherwise fall back to the first direction
            if (selectedDirection.value == null || directions.none { it.id == selectedDirection.value }) {
                // Example: a selection of "B" with directions [A, C] becomes "A", and an empty
                // list sets the selection to null.
                selectedDirection.value = directions.firstOrNull()?.id
            }
        }
        result.exceptionOrNull()?.let { error.value = errorMessage(it) }
    }

    suspend fun loadLine(
        lineId: String,
        dataState: MutableState<*>,
        errorState: MutableState<*>,
        loadingState: MutableState<*>,
        detailState: MutableState<*>
    ) {
        loadLineData(container, lineId, dataState, errorState, loadingState, detailState)
    }

    suspend fun runWhileAtLeast(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        outerScope: CoroutineScope,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // A destroyed lifecycle never emits a start event again, so nothing is registered.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        // Ref holders let the finally block reach the job and observer that are assigned inside
        // the suspending lambda.
        val launchedJob = Ref.ObjectRef<Job?>()
        val registeredObserver = Ref.ObjectRef<LifecycleObserver?>()
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                val startEvent = when (state) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                    else -> null
                }
                // Like the start event, this is null for INITIALIZED and DESTROYED.
                val cancelEvent = when (state) {
                    Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
                    Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
                    Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
                    else -> null
                }
                val mutex = Mutex()
                // Starts the block on the start event and cancels it on the matching cancel event
                val observer = RepeatingLifecycleObserver()
                observer.startEvent = startEvent
                observer.launchedJob = launchedJob
                observer.scope = outerScope
                observer.cancelEvent = cancelEvent
                observer.continuation = cont
                observer.mutex = mutex
                observer.block = block
                registeredObserver.element = observer
                lifecycle.addObserver(observer)
            }
        } finally {
            // This runs however the suspension ends, including cancellation, so no launched block
            // or registered observer outlives this call.
            launchedJob.element?.cancel(null)
            registeredObserver.element?.let { lifecycle.removeObserver(it) }
        }
    }

    suspend fun loadStopSearch(
        searchState: StopSearchState,
        query: MutableState<String>,
        result: MutableState<StopSearchState>,
        loading: MutableState<Boolean>
    ) {
        val current = searchState.stops
        runCatching {
            // Requests a page of 40 stops, offset by the number already held. With 40 stops
            // loaded, the next call asks for offset 40.
            container.getStopApi().searchStops(query.value.trim(), 40, current.size)
        }.onSuccess { response ->
            val merged = (current + response.stops).distinctBy { it.id to it.name }
            result.value = searchState.copy(stops = merged, total = response.total)
        }
        // This runs on success and failure alike. A failed page leaves the result unchanged and
        // reports no error.
        loading.value = false
    }

    suspend fun loadStop(
        stop: Stop,
        dataState: MutableState<*>,
        errorState: MutableState<*>,
        loadingState: MutableState<*>,
        detailState: MutableState<*>
    ) {
        loadStopData(container, stop, dataState, errorState, loadingState, detailState)
    }

    suspend fun loadDepartures(
        result: MutableState<List<Any?>?>,
        error: MutableState<String?>,
        stop: Stop,
        date: LocalDate
    ) {
        // Both states are cleared before the call, so a null result together with a null error
        // marks a load in progress.
        result.value = null
        error.value = null
        val departures = runCatching {
            container.getPlanApi().getDepartures(stop, date)
        }
        departures.onSuccess { result.value = it.sortedWith(ListComparator(16)) }
        departures.exceptionOrNull()?.let { error.value = errorMessage(it) }
    }
}
