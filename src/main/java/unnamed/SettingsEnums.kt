/*
 * The choices of the app's settings, stored by name in the settings data store and in backups:
 * theme (ClockSource), time style (DurationUnit), message language (ScheduleSetting, with the key
 * De Lijn's multilingual texts use), nearby radius (PollInterval) and departure refresh
 * (RefreshPolicy).
 */
package unnamed

import java.util.Locale

enum class ClockSource { SYSTEM, LIGHT, DARK }

enum class DurationUnit { MINUTES, CLOCK }

enum class ScheduleSetting(@JvmField val locale: String, @JvmField val code: String) {
    DUTCH("nederlands", "nl"),
    ENGLISH("engels", "en"),
    FRENCH("frans", "fr"),
    GERMAN("duits", "de"),
    ;

    /** The key of De Lijn's multilingual texts (locale), as the departure polling reads it. */
    val id: String get() = locale
}

enum class PollInterval(@JvmField val meters: Int) { M500(500), M1000(1000), M2000(2000) }

enum class RefreshPolicy { IMMEDIATELY, MANUAL }

/** The message language that fits the device's language, else Dutch. */
object ScheduleSettingDefaults {
    @JvmStatic
    fun get(): ScheduleSetting =
        ScheduleSetting.entries.firstOrNull { it.code == Locale.getDefault().language } ?: ScheduleSetting.DUTCH
}
