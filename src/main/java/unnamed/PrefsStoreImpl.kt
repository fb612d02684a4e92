/*
 * The app's settings store: kind 9 turns the settings data store's preferences into AppSettings
 * (each key absent gives LijnCtrlApp's default), and values holds the current settings as a state
 * flow for the screens. update writes changed settings back through the data store (RealtimeSyncRoutine
 * kind 6, which reads the stored settings through Serializer.read, this reading).
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.raldevex.lijnctrl.LijnCtrlApp
import kotlinx.coroutines.flow.StateFlow

class PrefsStoreImpl(@JvmField val kind: Byte) : Serializer(), UnaryFunction {
    @JvmField var app: Application? = null
    @JvmField var values: StateFlow<*>? = null

    override fun convert(a: Any?): Any = settingsOf(a as Preferences)

    /** The current settings. */
    val current: AppSettings get() = values!!.value as AppSettings

    /**
     * Writes the settings the transform gives from the stored ones, through the settings write
     * (RealtimeSyncRoutine kind 6) in one data store edit.
     */
    suspend fun update(transform: (AppSettings) -> AppSettings) {
        val store = AppDataStoreHolder.getAppDataStore(app as LijnCtrlApp)
        val change = object : Effect {
            override fun invoke(a: Any?): Any? = transform(a as AppSettings)
        }
        @Suppress("UNCHECKED_CAST")
        val write = RealtimeSyncRoutine(change, this, null, 6.toByte()) as suspend (Encoder) -> Any?
        store.edit { prefs -> write(Encoder(prefs)) }
    }

    companion object {
        @JvmStatic
        fun settingsOf(prefs: Preferences): AppSettings {
            fun <E : Enum<E>> enumOf(key: Preferences.Key<String>, all: Array<E>, default: E): E =
                prefs[key]?.let { name -> all.firstOrNull { it.name == name } } ?: default
            val language = prefs[SettingsKeys.FILTER]
            return AppSettings(
                enumOf(SettingsKeys.MODE, ClockSource.entries.toTypedArray(), ClockSource.SYSTEM),
                prefs[SettingsKeys.INTERVAL] ?: false,
                enumOf(SettingsKeys.LAYOUT, DurationUnit.entries.toTypedArray(), DurationUnit.MINUTES),
                enumOf(SettingsKeys.FILTER, ScheduleSetting.entries.toTypedArray(), ScheduleSettingDefaults.get()),
                language != null,
                enumOf(SettingsKeys.STYLE, PollInterval.entries.toTypedArray(), PollInterval.M1000),
                prefs[SettingsKeys.SCALE] ?: false,
                prefs[SettingsKeys.AUTO_REFRESH] ?: true,
                prefs[SettingsKeys.SHOW_LABELS] ?: false,
                enumOf(SettingsKeys.UNITS, RefreshPolicy.entries.toTypedArray(), RefreshPolicy.IMMEDIATELY),
                prefs[SettingsKeys.LIMIT] ?: false,
                prefs[SettingsKeys.DELAY] ?: false,
            )
        }
    }
}
