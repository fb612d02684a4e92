/*
 * The backup file jobs of the settings page. exportBackup writes the saved stops, lines, filters,
 * places and the settings (BackupCodec.encodeBackup) to the document the user chose, through the
 * content resolver (RealtimeSyncRoutine kind 1, mode "wt"). importBackup reads such a document,
 * checks it (BackupCodec.parseBackup, which throws InvalidBackupException) and puts its stops,
 * lines, filters, places (when valid) and settings in place of the current ones; the plan history
 * and the seen disruptions stay.
 */
package com.raldevex.lijnctrl.data.backup

import android.net.Uri
import com.raldevex.lijnctrl.data.favourites.SavedLine
import com.raldevex.lijnctrl.data.favourites.SavedStop
import com.raldevex.lijnctrl.data.saved.SavedData
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppContainer
import unnamed.AppSettings
import unnamed.ClockSource
import unnamed.DurationUnit
import unnamed.PollInterval
import unnamed.RealtimeSyncRoutine
import unnamed.ScheduleSetting

object BackupFiles {
    /** Writes the backup; false when the resolver gave no stream for the document. */
    suspend fun exportBackup(container: AppContainer, uri: Uri, created: Instant = Instant.now()): Boolean {
        val text = BackupCodec.encodeBackup(container.clock.data.value as SavedData, container.prefsStore.current, created.toString())
        @Suppress("UNCHECKED_CAST")
        val write = RealtimeSyncRoutine(container.app, uri, text, null, 1.toByte()) as suspend CoroutineScope.() -> Any?
        return withContext(Dispatchers.IO, write) != null
    }

    /** Reads, checks and applies the backup in the document; returns what it held. */
    @Suppress("UNCHECKED_CAST")
    suspend fun importBackup(container: AppContainer, uri: Uri): SettingsExport {
        val text = withContext(Dispatchers.IO) {
            val input = container.app.contentResolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
            input.use { String(it.readBytes(), Charsets.UTF_8) }
        }
        val backup = BackupCodec.parseBackup(text)
        container.clock.update { current ->
            SavedData(
                backup.stops as List<SavedStop>,
                backup.lines as List<SavedLine>,
                (backup.filters as Map<String, Collection<String>>).mapValues { it.value.toSet() },
                current.history as List<com.raldevex.lijnctrl.data.plan.PlanHistoryEntry>,
                backup.home?.takeIf { BackupCodec.isValidPoint(it) },
                backup.work?.takeIf { BackupCodec.isValidPoint(it) },
                current.seen as Set<String>,
            )
        }
        val s = backup.settings
        if (s != null) {
            container.prefsStore.update { old ->
                val language = s.messageLanguage?.let { enumByName<ScheduleSetting>(it) }
                AppSettings(
                    enumByName<ClockSource>(s.theme) ?: old.themeMode,
                    old.interval,
                    enumByName<DurationUnit>(s.timeStyle) ?: old.timeStyleMode,
                    language ?: old.languageMode,
                    language != null,
                    enumByName<PollInterval>(s.nearbyRadius) ?: old.radiusMode,
                    s.planHistory ?: old.planHistory,
                    s.useTransitous ?: old.useTransitous,
                    old.showLabels,
                    old.units,
                    old.limit,
                    old.delay,
                )
            }
        }
        return backup
    }

    private inline fun <reified E : Enum<E>> enumByName(name: String?): E? =
        enumValues<E>().firstOrNull { it.name == name }
}
