/*
 * Drives bus alerts end to end under Robolectric. The first test sets an alert through the stop
 * screen's bell, answers the notification permission prompt and fires the alarm that results. The
 * second stores single alerts directly and sends their check broadcast. Each check runs on
 * BusAlertManager's coroutine scope and leaves the stored alert changed, removed or rescheduled,
 * which the tests read back with loadAlerts. The shadow managers held in the fields show the alarm
 * and notification outcomes, and the expected check time is always 20 minutes before departure.
 */
package com.raldevex.lijnctrl;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;

import com.raldevex.lijnctrl.alerts.AlertDeparture;
import com.raldevex.lijnctrl.alerts.AlertDepartures;
import com.raldevex.lijnctrl.alerts.BusAlert;
import com.raldevex.lijnctrl.alerts.BusAlertManager;
import com.raldevex.lijnctrl.alerts.BusAlertRequest;

import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.StandInServers;

public class BusAlertTest extends AppTestBase {
    /**
     * The application whose system services the shadows below wrap; alerts are saved to it and
     * loaded from it too.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the alarm manager, used to look at and fire the alarm that a saved alert
     * schedules.
     */
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
    /**
     * Shadow of the notification manager; its size and lookups by id show whether a check posted
     * anything.
     */
    private final ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));

    @Test
    public void theBellSetsAnAlertWhoseAlarmChecksItAgain() throws Exception {
        // The exact-window assertion below expects an exact alarm, so the shadow first reports
        // that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        openStopFromSearch();
        assertTrue(screen(), await("Next", 5));
        tapLast("Alert me");
        // Read before a lead time is tapped, while the dialog still lists the departure; its
        // second child holds the text that is checked below against the line entity.
        String picked = view().root().lastOfKind("Dialog").children.get(1).text;
        tap("5 min before");
        // Choosing a lead time makes the app ask for POST_NOTIFICATIONS. The request is answered
        // here as the system dialog would answer it: grant first, then the result callback.
        PermissionsRequest asked = shadowOf(activity.get()).getLastRequestedPermission();
        assertEquals(POST_NOTIFICATIONS, asked.requestedPermissions[0]);
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        settle(0.3);
        assertFalse(screen(), screen().contains("5 min before"));
        BusAlert alert = BusAlertManager.INSTANCE.loadAlerts(app).get(0);
        assertEquals(5, alert.request.minutesBefore);
        assertEquals("201102", alert.request.stop);
        // Its notifications name the line by the public number the departure shows.
        assertTrue(picked, picked.startsWith(alert.request.entity + " "));
        // The last departure is far off: the first check comes 15 min before the alert's time.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.getWindowLengthMs());
        // Worked: a 5 min lead plus 15 min gives 20 min, so the trigger is (departureSec − 1200) ×
        // 1000 ms.
        assertEquals((alert.departureSec - 20 * 60) * 1000, alarm.getTriggerAtMs());

        // Firing the alarm runs a check; the loop gives it up to 50 settle steps to schedule the
        // next alarm.
        alarms.fireAlarm(alarm);
        for (int i = 0; i < 50 && alarms.peekNextScheduledAlarm() == null; i++) settle(0.1);
        // The departure is still far off, so the check reschedules at the same time, keeps the
        // same alert and posts nothing.
        assertEquals(alarm.getTriggerAtMs(), alarms.peekNextScheduledAlarm().getTriggerAtMs());
        assertEquals(alert.requestKey(), BusAlertManager.INSTANCE.loadAlerts(app).get(0).requestKey());
        assertEquals(0, notifications.size());
    }

    /**
     * Checks as the alarm runs them, against the stand-in's passages at Grote Markt: a live trip
     * takes the server's time and is checked again, a cancelled one ends on the alert channel; a
     * trip that stays missing ends on the status channel at the third miss; a due one alerts; and
     * without the permission a final check only removes the alert.
     */
    @Test
    public void checksEndInTheirFinalStatesWithOneNotification() throws Exception {
        LijnCtrlApp lijnCtrl = (LijnCtrlApp) app;
        lijnCtrl.getContainer().lastStopSync.update(StandInServers.KEY_CORE_SEARCH);
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        ZonedDateTime at = LocalDateTime.of(2030, 1, 7, 9, 0).atZone(ZoneId.of("Europe/Brussels"));
        StandInServers.setServiceTime(null);
        StandInServers.setClock(Clock.fixed(at.toInstant(), at.getZone()));
        List<AlertDeparture> passages = (List<AlertDeparture>) kotlinx.coroutines.BuildersKt.runBlocking(
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, k) -> AlertDepartures.INSTANCE.fetch(app, alert("504", "", "", Instant.EPOCH, 0).request, StandInServers.KEY_CORE, k));
        AlertDeparture live = passages.stream().filter(p -> p.isRealtime() && p.getLine().lineNumber.equals("504")).findFirst().get();
        AlertDeparture cancelled = passages.stream().filter(AlertDeparture::getCancelled).findFirst().get();

        // Set 120 s early, the alert must take the server's live time, turn live and be
        // rescheduled 20 min before that time.
        BusAlert found = check(alert(live.getLine().lineNumber, live.getTrip(), live.getDirection(), live.departureTime().minusSeconds(120), 0));
        assertEquals(live.departureTime().getEpochSecond(), found.departureSec);
        assertTrue(found.live);
        assertEquals(alarmTime(found), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        BusAlert gone = alert(cancelled.getLine().lineNumber, cancelled.getTrip(), cancelled.getDirection(), cancelled.departureTime(), 0);
        assertNull(check(gone));
        assertNotification(gone, "bus_alert", "cancelled");

        // The trip is 10 min ahead and not among the passages: a stored miss count of one becomes
        // two and the alert stays; stored with two, the next check removes the alert and posts on
        // the status channel.
        Instant soon = Instant.now().plusSeconds(600);
        assertEquals(2, check(alert("504", "1", "HEEN", soon, 1)).misses);
        BusAlert missing = alert("504", "1", "HEEN", soon, 2);
        assertNull(check(missing));
        assertNotification(missing, "bus_watch", "was not found at Grote Markt");

        // Worked: 180 s ahead is 3 min, inside the 5 min lead, so the check alerts now and drops
        // the alert.
        BusAlert due = alert("504", "2", "HEEN", Instant.now().plusSeconds(180), 0);
        assertNull(check(due));
        assertNotification(due, "bus_alert", "Leaves Grote Markt in 3 min");

        // Earlier notifications are cleared so that the count below only sees this last check;
        // with the permission denied, the due alert is removed without a notification.
        app.getSystemService(NotificationManager.class).cancelAll();
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS);
        assertNull(check(alert("504", "3", "HEEN", Instant.now().plusSeconds(180), 0)));
        assertEquals(0, notifications.size());
    }

    /**
     * Builds a not-live alert at stop 201102 with a 5 min lead; entity and lineLabel both take the
     * given line, and misses sets the stored miss count.
     */
    private static BusAlert alert(String line, String trip, String direction, Instant departure, int misses) {
        BusAlertRequest request = new BusAlertRequest();
        request.entity = line;
        request.stop = "201102";
        request.stopName = "Grote Markt";
        request.line = "2";
        request.lineLabel = line;
        request.direction = direction;
        request.trip = trip;
        request.destination = "Lindebeke Dorp";
        request.minutesBefore = 5;
        return new BusAlert(request, departure.getEpochSecond(), false, misses);
    }

    /** Stores the alert as armed, sends its alarm's broadcast, waits for the check and returns what it left stored. */
    private BusAlert check(BusAlert alert) throws Exception {
        // Saving a one-element list replaces whatever was stored, so afterwards the first loaded
        // entry is this alert or there is none.
        BusAlertManager.INSTANCE.saveAlerts(app, List.of(alert));
        // Sending the check intent delivers the same broadcast the alarm would.
        BusAlertManager.INSTANCE.buildCheckPendingIntent(app, alert.requestKey()).send();
        settle(0.05);
        // Running checks are children of the scope's job; the loop waits up to 200 settle steps
        // until none is left.
        Job checks = JobKt.getJob(BusAlertManager.scope.getCoroutineContext());
        for (int i = 0; i < 200 && checks.getChildren().iterator().hasNext(); i++) settle(0.05);
        List<BusAlert> stored = BusAlertManager.INSTANCE.loadAlerts(app);
        return stored.isEmpty() ? null : stored.get(0);
    }

    /**
     * Expected check alarm in epoch milliseconds, 20 min before departure: a departureSec of
     * 10,000 gives (10,000 − 1,200) × 1000 = 8,800,000.
     */
    private static long alarmTime(BusAlert alert) {
        return (alert.departureSec - 20 * 60) * 1000;
    }

    private void assertNotification(BusAlert alert, String channel, String text) {
        // The notification id is 4300 plus the low 8 bits of the request key's hash, so ids run
        // from 4300 to 4555.
        Notification shown = notifications.getNotification(4300 + (alert.requestKey().hashCode() & 0xFF));
        assertNotNull(shown);
        assertEquals(channel, shown.getChannelId());
        // String.valueOf turns a missing text into "null", which fails the contains check and puts
        // the body in the failure message.
        String body = String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertTrue(body, body.contains(text));
    }
}
