/*
 * Keeps bus alerts as a JSON list in shared preferences and moves each one through alarm-driven
 * checks until it ends in a notification. An alarm sends a broadcast to BusAlertReceiver carrying
 * the alert key. checkAlert then loads that alert, picks a stop, fetches departures or falls back
 * to the stored departure time, and resolves a timing state. handleCheckResult either stores the
 * refreshed alert and sets the next alarm, or removes the alert and posts a notification. Store
 * reads and writes are serialized by @Synchronized on this object, and checks are also serialized
 * when entered through checkAlertWithLock.
 */
package com.raldevex.lijnctrl.alerts

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import com.raldevex.lijnctrl.LijnCtrlApp
import com.raldevex.lijnctrl.MainActivity
import com.raldevex.lijnctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.ListSerializer
import java.time.Duration
import java.time.Instant
import unnamed.AlertTiming
import unnamed.AppServices
import unnamed.DeLijnClient
import unnamed.NotificationHelper
import unnamed.TransitLine
import unnamed.TimeWindowState
import unnamed.ElapsedMinutesState
import unnamed.TooOldState
import unnamed.SnapStartState
import unnamed.ForceRefreshState
import unnamed.appString

object BusAlertManager {

    /**
     * Serializes the whole list at once, so every save rewrites all stored alerts.
     */
    private val alertListSerializer = ListSerializer(BusAlert.serializer())
    /**
     * Held only by checkAlertWithLock, so two checks entered that way never interleave their load
     * and save steps.
     */
    private val storeMutex = Mutex()
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    // Stop id used for alert checks when no current stop is known; cleared once no alerts remain.
    @Volatile var fallbackStopId: String? = null

    /**
     * Any failure to read or decode is turned into null and then into an empty list, so a broken
     * store looks the same as no alerts.
     */
    @Synchronized
    fun loadAlerts(context: Context): List<BusAlert> =
        try {
            val json = context.applicationContext
                .getSharedPreferences("bus_alerts", Context.MODE_PRIVATE)
                .getString("alerts", null)
            json?.let { DeLijnClient.json.decodeFromString(alertListSerializer, it) }
        } catch (error: Throwable) {
            runCatching { throw error }.getOrNull()
        } ?: emptyList()

    @Synchronized
    fun removeAlertById(context: Context, id: String) {
        // Matches by request key; a key that is not stored still causes a save of the unchanged
        // list.
        val updated = loadAlerts(context).filterNot { it.requestKey() == id }
        saveAlerts(context, updated)
    }

    // Replaces any stored alert with the same key by the given one.
    @Synchronized
    fun removeAlert(context: Context, alert: BusAlert) {
        val id = alert.requestKey()
        val updated = loadAlerts(context).filterNot { it.requestKey() == id }
        saveAlerts(context, updated + alert)
    }

    /**
     * commit() writes synchronously, so the next loadAlerts sees this list. An empty list deletes
     * the key, and the fallback stop is cleared along with it.
     */
    @Synchronized
    fun saveAlerts(context: Context, alerts: List<BusAlert>) {
        val prefs = context.applicationContext.getSharedPreferences("bus_alerts", Context.MODE_PRIVATE)
        prefs.edit().apply {
            if (alerts.isEmpty()) remove("alerts")
            else putString("alerts", DeLijnClient.json.encodeToString(alertListSerializer, alerts))
        }.commit()
        if (alerts.isEmpty()) fallbackStopId = null
    }

    fun findAlert(context: Context, request: BusAlertRequest): BusAlert? {
        // A throwaway BusAlert with zero departure and no misses is built only so its request key
        // can be compared against the stored alerts.
        val id = BusAlert(request, 0L, false, 0).requestKey()
        return loadAlerts(context).firstOrNull { it.requestKey() == id }
    }

    fun scheduleAlarm(context: Context, alertId: String, fireAt: Instant) {
        // If the service is unavailable, no alarm is set.
        val am = context.getSystemService(AlarmManager::class.java) ?: return
        // The same alert key always gives the same PendingIntent, so setting it again replaces the
        // earlier alarm for that alert.
        val pi = buildCheckPendingIntent(context, alertId)
        val triggerMs = fireAt.toEpochMilli()
        runCatching {
            // Uses an exact alarm only when the app may schedule one; otherwise it uses an inexact
            // alarm that still fires in idle mode.
            if (am.canScheduleExactAlarms()) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMs, pi)
            } else {
                am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMs, pi)
            }
        }.recoverCatching {
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerMs, pi)
        }
    }

    /**
     * This is the serialized entry point; calling checkAlert directly skips the mutex and relies
     * only on the per-call synchronization of the store methods.
     */
    suspend fun checkAlertWithLock(context: Context, alertId: String) {
        storeMutex.withLock {
            checkAlert(context, alertId)
        }
    }

    suspend fun checkAlert(g: Context, id: String) {
        // An alert removed since its alarm was set ends the check silently.
        val alert = loadAlerts(g).firstOrNull { it.requestKey() == id } ?: return
        val request = alert.request
        // Prefer the current stop; otherwise fall back to the stored fallback stop
        val stopId = AppServices.from(g).stopSelection.currentStopId() ?: fallbackStopId
        val now = Instant.now()

        // With no stop, the stored departure time is used as is, and the misses counter is left
        // unchanged.
        if (stopId.isNullOrBlank()) {
            // No stop available — use the static schedule
            val dep = Instant.ofEpochSecond(alert.departureSec)
            handleCheckResult(g, alert, AlertTiming.resolveState(now, request.minutesBefore, dep, false))
            return
        }

        // The fetch is abandoned after 15 seconds; a timeout and a null result are handled the
        // same way.
        val departures = withTimeoutOrNull(15_000L) { DeLijnClient.fetchDepartures(g, request, stopId) }

        if (departures == null) {
            val fetchedAt = Instant.now()
            val dep = Instant.ofEpochSecond(alert.departureSec)
            val state = AlertTiming.resolveState(fetchedAt, request.minutesBefore, dep, false)
            // Near departure the retry is pulled forward. It fires at whichever comes first, the
            // next tick or the resolved snap time. For example, if the tick is one minute and the
            // snap falls 40 seconds ahead, the check reruns in 40 seconds.
            if (state is SnapStartState && Duration.between(fetchedAt, dep) <= AlertTiming.focusDuration) {
                val next = fetchedAt.plus(AlertTiming.tickDuration)
                val snap = state.scheduledAt
                val fireAt = if (snap != null && snap.isBefore(next)) snap else next
                handleCheckResult(g, alert, SnapStartState(fireAt))
            } else {
                handleCheckResult(g, alert, state)
            }
            return
        }

        val sd = TransitLine(request.line, request.lineLabel)
        // A departure with no direction is accepted for any requested direction; the line and the
        // trip must always match.
        val za = departures.firstOrNull { departure ->
            departure.line == sd &&
                departure.trip == request.trip &&
                (departure.direction == null || departure.direction == request.direction)
        }

        val effectiveNow = Instant.now()

        if (za == null) {
            val dep = Instant.ofEpochSecond(alert.departureSec)
            val currentMisses = alert.misses
            val (nextState, nextMisses) = when {
                // Far from departure, a missing trip is not counted and misses is reset to 0.
                Duration.between(effectiveNow, dep) > AlertTiming.focusDuration ->
                    AlertTiming.resolveState(effectiveNow, request.minutesBefore, dep, false) to 0
                // Once now has reached departure minus the grace period, the alert is treated as
                // gone, and the miss still counts.
                !effectiveNow.isBefore(dep.minus(AlertTiming.departureGrace)) -> TooOldState to (currentMisses + 1)
                else -> {
                    val misses = currentMisses + 1
                    val state = AlertTiming.resolveState(effectiveNow, request.minutesBefore, dep, false)
                    when {
                        state is ElapsedMinutesState -> state to misses
                        // The third consecutive miss inside the focus window gives up. For
                        // example, stored misses of 2 become 3, which yields Missing.
                        misses >= 3 -> TimeWindowState.Missing to misses
                        else -> {
                            val next = effectiveNow.plus(AlertTiming.tickDuration)
                            val snap = (state as? SnapStartState)?.scheduledAt
                            val fireAt = if (snap != null && snap.isBefore(next)) snap else next
                            SnapStartState(fireAt) to misses
                        }
                    }
                }
            }
            handleCheckResult(g, alert.copy(misses = nextMisses), nextState)
            return
        }

        val realtime = za.isRealtime
        val depTime = za.departureTime()

        // A found trip refreshes the stored departure time and live flag and clears the misses
        // counter.
        val updatedAlertData = alert.copy(
            departureSec = depTime.epochSecond,
            live = realtime,
            misses = 0,
        )

        // The trip's cancelled flag is passed through, so the resolved state can reflect a
        // cancellation.
        val state = AlertTiming.resolveState(effectiveNow, request.minutesBefore, depTime, za.cancelled)
        handleCheckResult(g, updatedAlertData, state)
    }

    fun handleCheckResult(
        context: Context,
        alert: BusAlert,
        state: TimeWindowState,
    ) {
        val request = alert.request

        when (state) {
            is SnapStartState -> {
                removeAlert(context, alert)
                scheduleAlarm(context, alert.requestKey(), state.scheduledAt)
            }
            // Every other state is final: the alert is removed first, then a notification is
            // posted.
            TimeWindowState.Missing -> {
                removeAlertById(context, alert.requestKey())
                showNotification(
                    context,
                    alert,
                    appString(R.string.bus_alert_not_found_x, request.entity, request.stopName),
                    success = false,
                )
            }
            is ForceRefreshState -> {
                removeAlertById(context, alert.requestKey())
                showNotification(
                    context,
                    alert,
                    appString(R.string.bus_alert_cancelled_x, request.entity, request.destination),
                    success = true,
                )
            }
            is TooOldState -> {
                removeAlertById(context, alert.requestKey())
                showNotification(
                    context,
                    alert,
                    appString(R.string.bus_alert_gone_x, request.entity, request.stopName),
                    success = false,
                )
            }
            is ElapsedMinutesState -> {
                removeAlertById(context, alert.requestKey())
                val minutes = state.minutes
                // Zero or negative minutes give the "now" message. Otherwise the template depends
                // on whether the departure time came from a realtime departure.
                val message = if (minutes <= 0) {
                    appString(R.string.bus_alert_now_x, request.entity, request.stopName)
                } else {
                    val template = if (alert.live) R.string.bus_alert_leaves_live_x else R.string.bus_alert_leaves_x
                    appString(template, request.stopName, minutes)
                }
                showNotification(context, alert, message, success = true)
            }
        }
    }

    fun buildCheckPendingIntent(context: Context, alertId: String): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            alertId.hashCode(),
            Intent(context, BusAlertReceiver::class.java)
                .setAction("com.raldevex.lijnctrl.alerts.CHECK")
                .putExtra("id", alertId),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )

    fun showNotification(
        context: Context,
        alert: BusAlert,
        body: String,
        success: Boolean,
    ) {
        val hasPermission = androidx.core.content.ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS,
        ) == PackageManager.PERMISSION_GRANTED
        // Without the notification permission, the check ends with no notification, but the alert
        // has already been removed.
        if (!hasPermission) return

        NotificationHelper.ensureChannels(context)
        val request = alert.request
        // Success selects the high-priority alarm channel, while failures go to the low-priority
        // status channel.
        val channelId = if (success) "bus_alert" else "bus_watch"
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(context.getColor(R.color.notification_accent))
            .setContentTitle(
                appString(
                    R.string.bus_alert_title_x,
                    request.entity,
                    if (request.destination.isBlank()) request.direction else request.destination,
                ),
            )
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setPriority(if (success) Notification.PRIORITY_HIGH else Notification.PRIORITY_LOW)
            .setCategory(if (success) Notification.CATEGORY_ALARM else Notification.CATEGORY_STATUS)
            .setContentIntent(
                PendingIntent.getActivity(
                    context,
                    1,
                    Intent(context, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                ),
            )
        NotificationHelper.applyPublicVersion(builder, context, channelId, appString(R.string.notify_public_bus))

        val notification = builder.build()

        runCatching {
            // The low 8 bits of the key's hash give IDs from 4300 to 4555. For example, a hash
            // ending in 0x34 gives 4352, and another alert with the same low byte replaces that
            // notification.
            context.getSystemService(NotificationManager::class.java)
                ?.notify(4300 + (alert.requestKey().hashCode() and 0xFF), notification)
        }
    }

    /**
     * Sets the alarms again from stored data without fetching anything. Each alert gets its snap
     * time when one resolves, otherwise it fires now, which triggers an immediate check.
     */
    fun rescheduleAll(app: LijnCtrlApp) {
        val now = Instant.now()
        loadAlerts(app).forEach { alert ->
            val request = alert.request
            val dep = Instant.ofEpochSecond(alert.departureSec)
            val state = AlertTiming.resolveState(now, request.minutesBefore, dep, false)
            val id = alert.requestKey()
            val base = when (state) {
                is SnapStartState -> state.scheduledAt ?: now
                else -> now
            }
            scheduleAlarm(app, id, base)
        }
    }

    /**
     * Stores a new alert (replacing one for the same trip at the same stop) and arms it: a snapped
     * time sets the alarm, any other state notifies at once. AppServices.alertAdder points here.
     */
    fun addAlert(context: Context, alert: BusAlert) {
        val request = alert.request
        val state = AlertTiming.resolveState(Instant.now(), request.minutesBefore, Instant.ofEpochSecond(alert.departureSec), false)
        if (state is SnapStartState) removeAlert(context, alert)
        handleCheckResult(context, alert, state)
    }
}

/**
 * The departures checkAlert matches against: the real-time passages of the alert's stop, fetched
 * with the given De Lijn key (AlertDepartures); null when the fetch fails.
 */
internal suspend fun DeLijnClient.Companion.fetchDepartures(context: Context, request: BusAlertRequest, apiKey: String) =
    AlertDepartures.fetch(context, request, apiKey)

/** A changed copy of an alert for the same request (BusAlert.copy$default for Kotlin callers). */
internal fun BusAlert.copy(departureSec: Long = this.departureSec, live: Boolean = this.live, misses: Int = this.misses) =
    BusAlert(request, departureSec, live, misses)
