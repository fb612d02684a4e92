/*
 * The preferences data store (androidx.datastore's DataStore<Preferences>, as the datastore
 * library's PreferenceDataStore wraps it) under the names the app uses: AppDataStore (PrefsStore
 * where the saved data reads it) holds the real store in core; update is updateData. StoreCore,
 * PrefsKey and PrefsSnapshot are the real DataStore, Preferences.Key and Preferences; data() and
 * values read a store's flow and a snapshot's entries, firstValue a flow's first value.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class AppDataStore(@JvmField val core: DataStore<Preferences>) : DataStore<Preferences>, PreferenceStore {
    override fun data(): FlowSource = core.data.asFlowSource()

    override val data: Flow<Preferences> get() = core.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        core.updateData(transform)

    suspend fun update(transform: suspend (Preferences) -> Preferences): Preferences = core.updateData(transform)
}

typealias PrefsStore = AppDataStore

typealias StoreCore = DataStore<Preferences>

typealias PrefsKey = Preferences.Key<*>

typealias PrefsSnapshot = Preferences

fun DataStore<Preferences>.data(): Flow<Preferences> = data

val Preferences.values: Map<Preferences.Key<*>, Any> get() = asMap()

suspend fun firstValue(flow: Flow<*>): Any? = flow.first()
