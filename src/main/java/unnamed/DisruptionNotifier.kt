/*
 * Posts a notification for each disruption at a saved stop that has not been seen before, and
 * keeps the seen set (SavedData.seen, legacy key disruptions_seen) to the disruptions still
 * current. The data comes from the container through source: the saved stops, the stop
 * disruptions call of DeLijnClient (getStopDisruptions), the seen set and the message language,
 * in which each notification shows its disruption (TimetableMapper.toDisruption, as the screens
 * do). DisruptionWorker runs a pass; schedule starts that worker as unique periodic work.
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.raldevex.lijnctrl.R
import com.raldevex.lijnctrl.alerts.DisruptionWorker
import com.raldevex.lijnctrl.data.api.ApiDisruption
import com.raldevex.lijnctrl.data.favourites.SavedStop
import java.util.concurrent.TimeUnit

object DisruptionNotifier {
    const val WORK_NAME = "disruption-check"

    /** What the notifier needs from the container. */
    interface Source {
        suspend fun savedStops(): List<SavedStop>

        /** DeLijnClient.getStopDisruptions for the stop, as the API models. */
        suspend fun stopDisruptions(stop: SavedStop): List<ApiDisruption>

        suspend fun seen(): Set<String>

        suspend fun setSeen(seen: Set<String>)

        /** The message language the screens show disruptions in (TimetableMapper.toDisruption). */
        fun language(): String
    }

    @JvmField @Volatile var source: Source? = null

    /** One identity per disruption: its reference, else its title and start. */
    fun keyOf(disruption: ApiDisruption): String =
        disruption.reference ?: ((disruption.title ?: "") + "@" + (disruption.period?.start ?: ""))

    /**
     * Fetches the disruptions of every saved stop and notifies the unseen ones (with force, all of
     * them). Returns how many were notified. A stop whose fetch fails is skipped, and that pass
     * keeps every key already seen, so its disruptions are not notified again when it answers.
     */
    suspend fun fetchDisruptions(context: Context, force: Boolean): Int {
        val source = source ?: return 0
        val current = LinkedHashMap<String, Pair<SavedStop, ApiDisruption>>()
        var failed = false
        for (stop in source.savedStops()) {
            val list = runCatching { source.stopDisruptions(stop) }
                .onFailure { if (it is kotlinx.coroutines.CancellationException) throw it; failed = true }
                .getOrNull() ?: continue
            for (disruption in list) current.putIfAbsent(keyOf(disruption), stop to disruption)
        }
        val seen = source.seen()
        val fresh = current.filterKeys { force || it !in seen }
        fresh.forEach { (key, value) -> notify(context, key, value.first, TimetableMapper.toDisruption(value.second, source.language())) }
        val kept = if (failed) current.keys + seen else current.keys.toSet()
        if (kept != seen) source.setSeen(kept)
        return fresh.size
    }

    private fun notify(context: Context, key: String, stop: SavedStop, disruption: Disruption) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) return
        NotificationHelper.ensureChannels(context)
        val title = disruption.title.takeIf { it.isNotBlank() } ?: (stop.nickname ?: stop.name ?: "")
        val body = disruption.description
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val builder = NotificationCompat.Builder(context, NotificationHelper.CHANNEL_DISRUPTIONS)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(context.getColor(R.color.notification_accent))
            .setContentTitle(title)
            .setSubText(stop.nickname ?: stop.name)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 2, launch, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
        }
        NotificationHelper.applyPublicVersion(builder, context, NotificationHelper.CHANNEL_DISRUPTIONS, context.getString(R.string.notify_public_disruption))
        runCatching {
            context.getSystemService(NotificationManager::class.java)?.notify(key, 4600 + (key.hashCode() and 0xFF), builder.build())
        }
    }

    /** Starts the periodic disruption check once; an already scheduled one is kept. */
    @JvmStatic
    fun schedule(context: Context) {
        val request = PeriodicWorkRequest.Builder(DisruptionWorker::class.java, 30, TimeUnit.MINUTES).build()
        rg3.work(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }
}
