/*
 * The app's notification channels and the public (lock-screen) version of its notifications:
 * bus_alert (an alert that fires, high importance), bus_watch (an alert that ends without firing,
 * low importance) and disruptions (new disruptions at saved stops).
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.raldevex.lijnctrl.R

object NotificationHelper {
    const val CHANNEL_ALERT = "bus_alert"
    const val CHANNEL_WATCH = "bus_watch"
    const val CHANNEL_DISRUPTIONS = "disruptions"

    @JvmStatic
    fun ensureChannels(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        manager.createNotificationChannels(
            listOf(
                NotificationChannel(CHANNEL_ALERT, context.getString(R.string.channel_bus_alert), NotificationManager.IMPORTANCE_HIGH),
                NotificationChannel(CHANNEL_WATCH, context.getString(R.string.channel_bus_watch), NotificationManager.IMPORTANCE_LOW),
                NotificationChannel(CHANNEL_DISRUPTIONS, context.getString(R.string.channel_disruptions), NotificationManager.IMPORTANCE_DEFAULT),
            ),
        )
    }

    /**
     * Keeps the details off the lock screen: the notification becomes private and its public
     * version shows only publicText.
     */
    @JvmStatic
    fun applyPublicVersion(builder: NotificationCompat.Builder, context: Context, channelId: String, publicText: String) {
        val publicVersion = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(context.getColor(R.color.notification_accent))
            .setContentTitle(publicText)
            .build()
        builder.setVisibility(NotificationCompat.VISIBILITY_PRIVATE).setPublicVersion(publicVersion)
    }
}
