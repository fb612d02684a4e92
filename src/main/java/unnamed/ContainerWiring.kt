/*
 * How the container's pieces are built and named. LijnCtrlApp fills AppContainer's fields with
 * LazyFactory wrappers of ContainerProvider (and ProviderFactory) cases; the typealiases give
 * AppContainer's field types the classes LijnCtrlApp puts there. The extensions are the container
 * members the Kotlin callers use under other names (pidStore and keyStore are the two key slots,
 * favourites the saved-data slices, events the app-wide action bus).
 */
package unnamed

import android.content.Context
import com.raldevex.lijnctrl.LijnCtrlApp
import com.raldevex.lijnctrl.data.departures.DepartureCache
import com.raldevex.lijnctrl.data.favourites.SavedStop
import java.io.File
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias StopsSource = Lazy<*>
typealias LinesSource = Lazy<*>
typealias PlanStateHolder = Lazy<*>
typealias SearchSource = Lazy<*>
typealias FavoritesStore = KeyFileStore
typealias SelectionStore = AppKeySet
typealias FavoritesApi = SavedStopDao
typealias StopKey = Stop
typealias DataRepository = AppContainer

/** The container of the running app, from any context of it. */
fun containerOf(context: Context): AppContainer = (context.applicationContext as LijnCtrlApp).getContainer()

/**
 * The pieces the container builds on first use, by kind: 0 the action bus, 3 the container itself
 * (for code that only has AppStateHolder), 4 the line colours, 5 the open-data client, 6 the line
 * repository, 7 the plan screen's state, 8 the saved stops, lines and filters, 9 the saved stops,
 * 10 the last search, 11 the widget refresher.
 */
class ContainerProvider(@JvmField val kind: Byte) : Factory {
    @JvmField var container: AppContainer? = null

    override fun create(): Any? {
        val c = container!!
        return when (kind.toInt()) {
            0 -> EventBus()
            3 -> c
            4 -> c.getLineApi().colorStore
            5 -> DeLijnClient(SharedHttpClient({ c.lastStopSync.current() }, DeLijnClient::errorMessage), null)
            6 -> LineRepository().also {
                it.cacheFile = File(c.app.filesDir, "lines.json")
                it.lineApi = c.getStopApi()
                it.lineStorage = c.favoritesRepo
            }
            7 -> PlanFlows.INSTANCE
            8 -> c.networkClient
            9 -> c.networkClient.savedStops
            10 -> StateFlows.of(null)
            11 -> WidgetRefresher
            else -> throw IllegalStateException("no container piece of kind $kind")
        }
    }
}

/** Kind 5: the departure repository (the plan API), with its 6-hour cache in departures.json. */
class ProviderFactory(@JvmField val kind: Byte) : Factory {
    override fun create(): Any? {
        check(kind.toInt() == 5) { "no provider of kind $kind" }
        val c = AppStateHolder.container()
        val cache = DepartureCache().also {
            it.mutex = Mutex()
            it.scope = c.favoritesRepo
            it.cacheFile = File(c.app.filesDir, "departures.json")
            it.coroutineScope = c.lineStore
            it.filter = { stop -> c.isSavedStop(stop) }
        }
        DepartureStores.current = cache
        return DepartureRepository(c.getStopApi(), cache)
    }
}

/** The journey planner's client (Transitous), one for each app container (built when first asked for). */
private val transitousApis = java.util.WeakHashMap<AppContainer, com.raldevex.lijnctrl.data.plan.TransitousApi>()

val AppContainer.transitous: com.raldevex.lijnctrl.data.plan.TransitousApi
    get() = synchronized(transitousApis) {
        transitousApis.getOrPut(this) { com.raldevex.lijnctrl.data.plan.TransitousApi().also { it.httpClient = iv1() } }
    }

/** The departure cache the plan API was built with. */
object DepartureStores {
    @JvmField var current: DepartureCache? = null
}

/** Whether the stop is one of the saved stops (only those get their departures cached). */
fun AppContainer.isSavedStop(stop: Stop): Boolean =
    (networkClient.savedStops.value as List<*>).any { it is SavedStop && it.entity == stop.entity && it.number == stop.number }

val AppContainer.pidStore: AppKeySet get() = lastStopSync
val AppContainer.keyStore: AppKeySet get() = lastLineSync
val AppContainer.events: EventBus get() = errorFlow.value as EventBus
val AppContainer.favourites: SavedStopDao get() = networkClient
val SavedStopDao.pendingSync: SavedStopDao get() = this

@Suppress("UNCHECKED_CAST")
val SavedStopDao.stops: StateFlow<List<SavedStop>> get() = savedStops as StateFlow<List<SavedStop>>

fun SavedStop.toStopKey(): StopKey = Stop(entity, number)

/** A stop saved: its departures for today are fetched into the departure cache. */
fun AppContainer.syncStopAdd(key: StopKey) {
    lineStore.launch {
        runCatching { getPlanApi().getDepartures(key, LocalDate.now(DepartureMapper.BRUSSELS_ZONE)) }
    }
}

/** A stop removed: the departure cache drops what it no longer keeps. */
fun AppContainer.syncStopRemove(@Suppress("UNUSED_PARAMETER") key: StopKey) {
    lineStore.launch { DepartureStores.current?.refreshStale() }
}

/** Progress of the stored-id migration (migrateStoredIds). */
object SyncStatus {
    @JvmField var progress = 0L
    @JvmField val running = StateFlows.of(false)
}

/** The IO dispatcher under an obfuscated name (a). */
object oc0 {
    @JvmField val a = Dispatchers.IO
}

/**
 * Migrates the ids stored in the saved data from an earlier id scheme. Stop and line ids have kept
 * their form ("entity_number"), so there is nothing to rewrite; the migration only marks itself
 * done.
 */
suspend fun importStoredData(container: AppContainer, stopId: String?) {
    withContext(Dispatchers.IO) { SyncStatus.progress = 100L }
    SyncStatus.running.value = false
}

/**
 * The vehicle cache over the GTFS-realtime feed (12-second shared response, vehicleid probe) with
 * the stored GTFS key; one per container.
 */
val AppContainer.vehicles: StopRepository
    get() = VehicleCaches.of(this)

private object VehicleCaches {
    private val caches = java.util.WeakHashMap<AppContainer, StopRepository>()

    @Synchronized
    fun of(c: AppContainer): StopRepository =
        caches.getOrPut(c) { LijnApiService.vehicleCache { c.keyStore.current() } }
}

/**
 * The GTFS key check (the key screens' second key): one filtered feed request with the given key
 * (StopRepository.checkTrip sends tripid=lijnctrl-check); a refused key fails with its message.
 */
fun AppContainer.keyValidator(): KeyValidator = KeyValidator { key ->
    LijnApiService.vehicleCache { key }.checkTrip(key.orEmpty())
}

/** A key check: validate runs it for the key as a step of the caller's coroutine (its continuation). */
class KeyValidator(private val check: suspend (String?) -> Unit) {
    fun validate(key: String?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        check.startCoroutineUninterceptedOrReturn(key, continuation)
}
