package com.raldevex.lijnctrl;

import static android.Manifest.permission.POST_NOTIFICATIONS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.common.util.concurrent.ListenableFuture;
import com.raldevex.lijnctrl.alerts.DisruptionWorker;
import com.raldevex.lijnctrl.data.saved.SavedData;

import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.StandInServers;

public class DisruptionNotificationTest extends AppTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aNewDisruptionAtASavedStopIsNotifiedOnce() throws Exception {
        ZoneId brussels = ZoneId.of("Europe/Brussels");
        ZonedDateTime noon = LocalDate.now(brussels).atTime(12, 0).atZone(brussels);
        StandInServers.setClock(Clock.fixed(noon.toInstant(), brussels));
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS);
        openStopFromSearch();
        assertTrue(screen(), await("Save", 5));
        tap("Save");
        assertTrue(screen(), await("Saved", 5));
        // Saving the stop schedules exactly one unique disruption check.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("disruption-check").get().size());

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        assertEquals(ListenableWorker.Result.success(), runWorker());
        List<Notification> shown = notifications.getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("disruptions", shown.get(0).getChannelId());
        // In the message language (the device's, English), as the stop screen shows it.
        assertEquals("Reduced service on tram 4", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The seen set holds the one notified disruption, which is what keeps the next pass quiet.
        assertEquals(1, ((SavedData) ((LijnCtrlApp) app).getContainer().clock.data.getValue()).seen.size());

        // Clearing notifications first means a count of zero below can only come from the worker
        // posting nothing.
        app.getSystemService(NotificationManager.class).cancelAll();
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertEquals(0, notifications.size());

        // A pass whose fetch fails (the API refuses the key) keeps what was seen, so it is not notified again.
        container().lastStopSync.update("0000");
        assertEquals(ListenableWorker.Result.success(), runWorker());
        // Restores the working key, so this pass fetches the same disruption and must still find
        // it seen.
        useKey();
        assertEquals(ListenableWorker.Result.success(), runWorker());
        assertEquals(0, notifications.size());
    }

    /** Runs the worker as WorkManager runs it, letting the main looper work meanwhile. */
    private ListenableWorker.Result runWorker() throws Exception {
        // startWork returns at once; the loop runs up to 200 settle steps until the future is
        // done, and get() then returns the result or rethrows.
        ListenableFuture<ListenableWorker.Result> result = TestListenableWorkerBuilder.from(app, DisruptionWorker.class).build().startWork();
        for (int i = 0; i < 200 && !result.isDone(); i++) settle(0.05);
        return result.get();
    }
}
