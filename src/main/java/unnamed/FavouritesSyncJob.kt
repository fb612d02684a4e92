/*
 * Turns each change in the pending favourites stop queue into add or remove sync calls by diffing
 * stop keys. It also offers an ID migration that refreshes widgets afterwards.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FavouritesSyncJob(private val app: AppContainer) : suspend (CoroutineScope) -> Unit {
    /** As LijnCtrlApp starts it: kind 0 runs the sync in the app scope. */
    constructor(app: AppContainer, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(app)

    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) {
        // Observe pending sync queue and process changes
        val pending = app.favourites.pendingSync
        // Seeding from the current value means stops already pending at start are not sent as
        // additions.
        var lastStops: Set<StopKey> = pending.stops.value.map { it.toStopKey() }.toSet()

        pending.stops.collect { updated ->
            // Process additions
            updated.filter { it.toStopKey() !in lastStops }.forEach { key ->
                app.syncStopAdd(key.toStopKey())
            }
            // Process removals
            lastStops.filter { it !in updated.map { k -> k.toStopKey() }.toSet() }.forEach { key ->
                app.syncStopRemove(key)
            }
            // For example, going from A, C to A, B adds B and removes C.
            lastStops = updated.map { it.toStopKey() }.toSet()
        }
    }

    /**
     * Migrates the stored favourite IDs, then refreshes the widgets.
     */
    suspend fun migrateIds(oldFetcherId: String) {
        app.migrateStoredIds(oldFetcherId)
        WidgetRefresher.refresh(null)
    }
}
