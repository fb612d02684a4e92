/*
 * Holds the app's shared dependencies as late-assigned fields. Repositories kept in Lazy wrappers
 * are reached through getters. Beside the wiring, the class carries two maintenance steps. A
 * suspend routine imports stored data and then remaps the saved stop and line selections. A
 * flag-guarded cleanup removes widget work and widget files.
 */
package unnamed

import com.raldevex.lijnctrl.LijnCtrlApp
import com.raldevex.lijnctrl.data.plan.PlanLocalSource
import com.raldevex.lijnctrl.data.plan.PlanRemoteSource
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Every field is lateinit, so reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class AppContainer {
    lateinit var app: LijnCtrlApp
    lateinit var clock: AppClock
    lateinit var prefsStore: PrefsStoreImpl
    lateinit var widgetFlow: Lazy<*>
    lateinit var stopsFlow: StopsSource
    lateinit var linesState: LinesSource
    lateinit var departuresState: Lazy<PlanRepository>
    lateinit var planStateFlow: PlanStateHolder
    lateinit var searchFlow: SearchSource
    lateinit var errorFlow: Lazy<*>
    lateinit var networkClient: SavedStopDao
    lateinit var stopApiFlow: Lazy<TransitRepository>
    lateinit var lineApiFlow: Lazy<LineRepository>
    lateinit var favoritesFlow: Lazy<FavoritesApi>
    lateinit var lineStore: AppScope
    lateinit var favoritesRepo: FavoritesStore
    lateinit var planLocalSource: PlanLocalSource
    lateinit var planRemoteSource: PlanRemoteSource
    lateinit var planner: SecretProvider
    lateinit var lastLineSync: SelectionStore
    lateinit var lastStopSync: SelectionStore

    /**
     * Reading value on a Lazy builds the repository on the first call and returns that same
     * instance on later calls.
     */
    fun getStopApi(): TransitRepository = stopApiFlow.value
    fun getLineApi(): LineRepository = lineApiFlow.value
    fun getFavoritesApi(): FavoritesApi = favoritesFlow.value
    fun getPlanApi(): PlanRepository = departuresState.value

    suspend fun migrateStoredIds(stopId: String?) {
        SyncStatus.progress = 0L
        SyncStatus.running.value = true
        // withContext returns only after the import block completes, so the selection remapping
        // below starts only once the import has finished.
        withContext(oc0.a) {
            importStoredData(this@AppContainer, stopId)
        }
        val syncStops = lastStopSync
        syncStops.reload()
        val storedStop = syncStops.selection.value as String?
        if (storedStop != null) {
            // When migrate returns null, the stored selection stays as it was. The line selection
            // below goes through the same reload, read and migrate steps.
            val migrated = syncStops.idMapper.migrate(storedStop)
            if (migrated != null) syncStops.select(migrated)
        }
        val syncLines = lastLineSync
        syncLines.reload()
        val storedLine = syncLines.selection.value as String?
        if (storedLine != null) {
            val migrated = syncLines.idMapper.migrate(storedLine)
            if (migrated != null) syncLines.select(migrated)
        }
    }

    fun removeLegacyWidgets() {
        val context = app
        val prefs = context.getSharedPreferences("cleanup", 0)
        // Once the flag has been stored, later calls return here without touching the scheduler or
        // any files.
        if (prefs.getBoolean("widgets_removed", false)) return
        val scheduler = rg3.b(context)
        scheduler.a("departure-widgets")
        scheduler.a("departure-widgets-now")
        File(context.getFilesDir(), "widgets.json").delete()
        File(context.getFilesDir(), "widgets.json.tmp").delete()
        prefs.edit().putBoolean("widgets_removed", true).apply()
    }
}
