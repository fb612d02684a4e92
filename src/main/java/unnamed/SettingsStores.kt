/*
 * The settings data store as the app reaches it: DataStores.of(context) gives the holder of the one
 * preferences store (AppDataStoreHolder's); PreferenceStore is what LijnCtrlApp reads its data flow
 * through. FlowTransform maps a source flow through a transform (kind 7: the preferences into the
 * settings). SettingsKeys names each setting's key in the store.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.raldevex.lijnctrl.LijnCtrlApp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

interface PreferenceStore {
    fun data(): FlowSource
}

class DataStoreHost(@JvmField val dataStore: AppDataStore)

object DataStores {
    @JvmStatic
    fun of(context: Context): DataStoreHost =
        DataStoreHost(AppDataStoreHolder.getAppDataStore(context.applicationContext as LijnCtrlApp))
}

class FlowTransform(@JvmField val kind: Byte) : FlowSource {
    @JvmField var source: FlowSource? = null
    @JvmField var transform: UnaryFunction? = null

    private val mapped: Flow<Any?> get() = source!!.map { transform!!.convert(it) }

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) = mapped.collect(collector)
}

object SettingsKeys {
    @JvmField val MODE = stringPreferencesKey("theme")
    @JvmField val INTERVAL = booleanPreferencesKey("interval")
    @JvmField val LAYOUT = stringPreferencesKey("time_style")
    @JvmField val FILTER = stringPreferencesKey("message_language")
    @JvmField val STYLE = stringPreferencesKey("nearby_radius")
    @JvmField val SCALE = booleanPreferencesKey("plan_history")
    @JvmField val AUTO_REFRESH = booleanPreferencesKey("use_transitous")
    @JvmField val SHOW_LABELS = booleanPreferencesKey("show_labels")
    @JvmField val UNITS = stringPreferencesKey("refresh")
    @JvmField val LIMIT = booleanPreferencesKey("limit")
    @JvmField val DELAY = booleanPreferencesKey("delay")
    @JvmField val LEGACY_OPTION = stringPreferencesKey("legacy_option")
    @JvmField val LEGACY_FLAG = booleanPreferencesKey("legacy_flag")
}
