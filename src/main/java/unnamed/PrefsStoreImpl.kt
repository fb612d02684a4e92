/*
 * The app's settings store: kind 9 turns the settings data store's preferences into AppSettings
 * (each key absent gives LijnCtrlApp's default), and values holds the current settings as a state
 * flow for the screens. update writes changed settings back through the data store.
 */
package unnamed

import android.app.Application
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.raldevex.lijnctrl.LijnCtrlApp
import kotlinx.coroutines.flow.StateFlow

class PrefsStoreImpl(@JvmField val kind: Byte) : UnaryFunction {
    @JvmField var app: Application? = null
    @JvmField var values: StateFlow<*>? = null

    override fun convert(a: Any?): Any {
        val prefs = a as Preferences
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

    /** The current settings. */
    val current: AppSettings get() = values!!.value as AppSettings

    /** Writes the settings the transform gives from the current ones. */
    suspend fun update(transform: (AppSettings) -> AppSettings) {
        val store = AppDataStoreHolder.getAppDataStore(app as LijnCtrlApp)
        store.edit { prefs -> write(prefs, transform(convert(prefs) as AppSettings)) }
    }

    private fun write(prefs: MutablePreferences, s: AppSettings) {
        prefs[SettingsKeys.MODE] = s.themeMode.name
        prefs[SettingsKeys.INTERVAL] = s.interval
        prefs[SettingsKeys.LAYOUT] = s.timeStyleMode.name
        if (s.useLanguage) prefs[SettingsKeys.FILTER] = s.languageMode.name else prefs.remove(SettingsKeys.FILTER)
        prefs[SettingsKeys.STYLE] = s.radiusMode.name
        prefs[SettingsKeys.SCALE] = s.planHistory
        prefs[SettingsKeys.AUTO_REFRESH] = s.useTransitous
        prefs[SettingsKeys.SHOW_LABELS] = s.showLabels
        prefs[SettingsKeys.UNITS] = s.units.name
        prefs[SettingsKeys.LIMIT] = s.limit
        prefs[SettingsKeys.DELAY] = s.delay
    }
}
