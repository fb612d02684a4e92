/*
 * The settings screen's loader: shows the app's current settings (the container's settings
 * store) and writes each change back through the settings data store. Export and import ask the
 * system's document picker (through the activity's result registry) for the backup document and
 * write or read it (BackupFiles); the lock reset is ActionTask's state 0; the key rows say whether
 * a key is stored.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import com.raldevex.lijnctrl.R
import com.raldevex.lijnctrl.data.backup.BackupFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

/** One choice of a setting, shown by its label. */
data class SettingOption(val value: Any, val label: String) {
    override fun toString() = label
}

/**
 * A single instance whose option lists are built once, when the object is first used, with labels
 * read from StringsHolder at that moment; load is then called once per settings screen, with that
 * screen's ScreenValues.
 */
object SettingsLoader {
    private val themes = listOf(
        SettingOption(ClockSource.SYSTEM, StringsHolder.getString(R.string.system_default)), SettingOption(ClockSource.LIGHT, StringsHolder.getString(R.string.light)),
        SettingOption(ClockSource.DARK, StringsHolder.getString(R.string.dark)),
    )
    private val timeStyles = listOf(SettingOption(DurationUnit.MINUTES, StringsHolder.getString(R.string.in_minutes)), SettingOption(DurationUnit.CLOCK, StringsHolder.getString(R.string.clock_time)))
    /**
     * The first choice is the device's language and its value is no ScheduleSetting, so picking it
     * turns useLanguage off (see the language action); the rest are labelled from the enum name
     * with only the first letter capitalised, so GERMAN becomes German.
     */
    private val languages = listOf(SettingOption("", StringsHolder.getString(R.string.device_language))) +
        ScheduleSetting.entries.map { SettingOption(it, it.name.lowercase().replaceFirstChar { c -> c.uppercase() }) }
    /**
     * Each radius is labelled through metres_x with its metre count, so M1000 shows the text
     * formatted with 1000.
     */
    private val radii = PollInterval.entries.map { SettingOption(it, StringsHolder.getString(R.string.metres_x, it.meters)) }

    @JvmStatic
    fun load(route: Any?, st: ScreenValues, nav: Settings, scope: CoroutineScope, context: Context) {
        val c = containerOf(context)
        // The choice lists are set before the settings are collected, so the pickers have their
        // options when the first settings arrive and fill the current selections.
        st.set("themes", themes).set("timeStyles", timeStyles).set("languages", languages).set("radiuss", radii)
        // Each emitted settings value replaces every shown selection. The first lookups always
        // find a match, because themes, timeStyles and radii hold every entry of their enums and
        // languages holds every ScheduleSetting. When useLanguage is off, the device-language
        // choice is shown, whatever languageMode holds.
        Loads.collect(scope, c.prefsStore.values!!) { value ->
            val s = value as AppSettings
            st.set("useTransitous", s.useTransitous).set("planHistory", s.planHistory)
                .set("theme", themes.first { it.value == s.themeMode })
                .set("timeStyle", timeStyles.first { it.value == s.timeStyleMode })
                .set("language", if (s.useLanguage) languages.first { it.value == s.languageMode } else languages.first())
                .set("radius", radii.first { it.value == s.radiusMode })
        }
        // Registers an action that takes the picked argument, unwraps a SettingOption to its value
        // (a switch passes its Boolean as it is), and launches an update of the store that applies
        // transform to the current settings. The action returns at once, and the write runs later
        // in scope.
        fun change(name: String, transform: (AppSettings, Any?) -> AppSettings) {
            st.action(name, Action1 { arg ->
                scope.launch { c.prefsStore.update { transform(it, (arg as? SettingOption)?.value ?: arg) } }
                kotlin.Unit
            })
        }
        change("useTransitous") { s, on -> s.with(useTransitous = on as Boolean) }
        change("planHistory") { s, on -> s.with(planHistory = on as Boolean) }
        change("theme") { s, v -> s.with(themeMode = v as ClockSource) }
        change("timeStyle") { s, v -> s.with(timeStyleMode = v as DurationUnit) }
        // Picking the device-language choice keeps languageMode and only clears useLanguage, so
        // SettingsSnapshot falls back to the device's language while the earlier choice is kept
        // for later.
        change("language") { s, v -> if (v is ScheduleSetting) s.with(languageMode = v, useLanguage = true) else s.with(useLanguage = false) }
        change("radius") { s, v -> s.with(radiusMode = v as PollInterval) }
        // The key rows show only whether a key is selected (the stored or not-set text), never the
        // key itself.
        Loads.collect(scope, c.pidStore.selection) { st.set("apiKeyState", if (it != null) context.getString(R.string.stored) else context.getString(R.string.not_set)) }
        Loads.collect(scope, c.keyStore.selection) { st.set("gtfsKeyState", if (it != null) context.getString(R.string.stored) else context.getString(R.string.not_set)) }
        st.action("locked", Destinations.click { c.planner.hasPinKey.value == true || c.planner.hasBioKey.value == true })
        // Each click builds a new ActionTask in state 0 and starts it. It gets the activity (null
        // when the context is none), the screen's resetting and message states, the container, and
        // a value made from scope.
        st.action("resetLock", Destinations.click {
            val reset = ActionTask(0)
            reset.arg1 = context as? android.app.Activity
            reset.arg2 = st.state("resetting")
            reset.arg3 = context
            reset.arg4 = st.state("message")
            reset.arg5 = e20.of(scope)
            reset.arg6 = c
            reset.a()
        })
        // load needs the context to be a BaseActivity, or this cast throws. The identity hash of
        // st goes into both registry keys, so each screen state registers under its own names.
        val registry = (context as BaseActivity).resultRegistry
        val id = System.identityHashCode(st)
        // The picker gives null when the user cancels, and then nothing runs. Otherwise the
        // message names the document's last path segment, or says that the write failed.
        val export = registry.register("settings-export-$id", ActivityResultContracts.CreateDocument("application/json")) { uri ->
            if (uri != null) document(scope, st) {
                if (BackupFiles.exportBackup(c, uri)) context.getString(R.string.backup_written_to_x, uri.lastPathSegment) else context.getString(R.string.could_not_write_the_backup)
            }
        }
        val import = registry.register("settings-import-$id", ActivityResultContracts.OpenDocument()) { uri: Uri? ->
            if (uri != null) document(scope, st) {
                // If the import throws, document turns the exception's text into the message. On
                // success, the message counts the stops and lines that were restored.
                val backup = BackupFiles.importBackup(c, uri)
                context.getString(R.string.backup_restored_stops_lines_x, backup.stops.size, backup.lines.size)
            }
        }
        // Suspends until scope is cancelled, then unregisters both launchers, so the registry
        // stops holding callbacks that reach this screen's state.
        scope.launch {
            try {
                awaitCancellation()
            } finally {
                export.unregister()
                import.unregister()
            }
        }
        // Suggests the backup's file name. The import picker offers only JSON documents.
        st.action("export", Destinations.click { export.launch("lijnctrl-backup.json") })
        st.action("import", Destinations.click { import.launch(arrayOf("application/json")) })
    }

    /** Runs a backup job and shows its outcome, or why it failed, as the screen's message. */
    private fun document(scope: CoroutineScope, st: ScreenValues, job: suspend () -> String) {
        scope.launch {
            st.set("message", try {
                job()
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Rethrown, so that cancelling scope ends the job instead of showing the
                // cancellation as a message.
                throw e
            } catch (e: Exception) {
                // An exception without a message falls back to its toString, which names at least
                // its class.
                e.message ?: e.toString()
            })
        }
    }
}

/** The settings with some values changed. */
fun SettingsSnapshot.with(
    themeMode: ClockSource = this.themeMode,
    timeStyleMode: DurationUnit = this.timeStyleMode,
    languageMode: ScheduleSetting = this.languageMode,
    useLanguage: Boolean = this.useLanguage,
    radiusMode: PollInterval = this.radiusMode,
    planHistory: Boolean = this.planHistory,
    useTransitous: Boolean = this.useTransitous,
): AppSettings = AppSettings(
    themeMode, interval, timeStyleMode, languageMode, useLanguage, radiusMode, planHistory, useTransitous,
    showLabels, units, limit, delay,
)
