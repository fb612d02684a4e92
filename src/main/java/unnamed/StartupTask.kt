/*
 * The jobs LijnCtrlApp starts in the app scope once the container is built, by kind: 0 joins the
 * alert and disruption services to the container (the stored key, adding alerts, the saved stops
 * and the seen set) and schedules the periodic disruption check; 1 (on IO) removes what the
 * retired widgets left behind; 2 refreshes the line cache for the saved lines once the saved data
 * has loaded.
 */
package unnamed

import com.raldevex.lijnctrl.alerts.BusAlertManager
import com.raldevex.lijnctrl.data.api.ApiDisruption
import com.raldevex.lijnctrl.data.favourites.SavedLine
import com.raldevex.lijnctrl.data.favourites.SavedStop
import com.raldevex.lijnctrl.data.saved.SavedData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class StartupTask(
    private val container: AppContainer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val c = container
        when (kind.toInt()) {
            0 -> {
                AppServices.keySource = AppServices.StopSelection { c.lastStopSync.current() }
                AppServices.alertAdder = AppServices.AlertAdder { context, alert -> BusAlertManager.addAlert(context, alert) }
                DisruptionNotifier.source = ContainerDisruptionSource(c)
                DisruptionNotifier.schedule(c.app)
            }
            1 -> c.removeLegacyWidgets()
            2 -> {
                c.clock.loaded.first { it == true }
                @Suppress("UNCHECKED_CAST")
                val lines = (c.networkClient.savedLines.value as List<SavedLine>).map { it.toLineKey() }
                if (lines.isNotEmpty()) runCatching { c.getLineApi().refreshLines(lines) }
            }
            else -> throw IllegalStateException("no startup task of kind $kind")
        }
    }
}

/** The saved stops, their disruptions and the seen set, from the container's saved data. */
private class ContainerDisruptionSource(private val c: AppContainer) : DisruptionNotifier.Source {
    private fun data() = c.clock.data.value as SavedData

    @Suppress("UNCHECKED_CAST")
    override suspend fun savedStops(): List<SavedStop> = data().stops as List<SavedStop>

    override suspend fun stopDisruptions(stop: SavedStop): List<ApiDisruption> =
        c.getStopApi().getStopDisruptions(stop.toRequestParams())

    @Suppress("UNCHECKED_CAST")
    override suspend fun seen(): Set<String> = (data().seen as Set<String>?) ?: emptySet()

    override suspend fun setSeen(seen: Set<String>) {
        c.clock.update { SavedData.`copy$default`(it, null, null, null, null, null, null, LinkedHashSet(seen), 63) }
    }

    override fun language(): String = c.prefsStore.current.config.locale
}
