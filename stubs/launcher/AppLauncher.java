/*
 * The app's start on this machine: starts the stand-in servers (stubs/standin), points the app's
 * API hosts at them (lijnctrl.apiHost), launches the app as Android would (LijnCtrlApp, then
 * MainActivity from the manifest) under Robolectric, prints the screen's node tree, and then takes
 * commands, one a line, from standard input or from the file given as the first argument:
 *   tap TEXT     click the node with that text or description (TEXT #N: the N-th such node)
 *   type TEXT    type into the first text field
 *   back         press back
 *   show         print the screen again
 *   wait SECONDS let the app work (network, timers) for that long
 *   location LAT LON  put the device at that place (location on, location permission granted)
 *   allow, deny  answer the permission the app asks for (Android's permission dialog)
 *   alarm        the next alarm the app set comes due: the launcher waits for its time (the app
 *                reads the real clock), then fires it as Android's alarm manager does
 *   work         the app's enqueued work runs now, as when its period comes (WorkManager)
 *   quit         stop
 * After each command it prints, as the device would show them, the notifications the app posted
 * and the activities it started outside itself (a share sheet: its title and the text it shares).
 * It also stands in for two system screens: the document picker (a backup document is created or
 * opened as a file in <tmp>/lijnctrl-documents, named by the app's suggested title, and read and
 * written through its content URI) and, once back
 * has left the app, the home screen (it lists the pinned shortcuts; tap TEXT opens the one with
 * that label). tap TEXT also finds a map's marker by its title and taps it as osmdroid does.
 */
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.ViewGroup;

import com.raldevex.lijnctrl.MainActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.raldevex.lijnctrl.alerts.DisruptionWorker;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServers;
import unnamed.ComposeView;
import unnamed.Fns;
import unnamed.TreeNode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppLauncher {
    public static void main(String[] args) {
        // The test below runs in Robolectric's own class loader, so the file goes by a property.
        if (args.length > 0) System.setProperty("lijnctrl.commands", args[0]);
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String base = StandInServers.start();
        System.setProperty("lijnctrl.apiHost", base);
        System.out.println("Stand-in servers at " + base + "; open-data keys: " + StandInServers.KEY_CORE_SEARCH
                + " (core and search), " + StandInServers.KEY_CORE + " (core only), " + StandInServers.KEY_SEARCH
                + " (search only); GTFS-realtime key: " + StandInServers.KEY_GTFS);
        // The stand-in home screen takes pinned shortcuts.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class))
                .setIsRequestPinShortcutSupported(true);
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        settle(1.5);
        show(activity);
        String commandFile = System.getProperty("lijnctrl.commands");
        BufferedReader in = new BufferedReader(commandFile != null ? new FileReader(commandFile) : new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String command = line.split(" ", 2)[0];
            String argument = line.length() > command.length() ? line.substring(command.length()).trim() : "";
            ComposeView view = view(activity);
            switch (command) {
                case "tap":
                    if (activity.get().isFinishing()) {
                        ShortcutInfo shortcut = shortcut(argument);
                        if (shortcut == null) System.out.println("(no shortcut on the home screen: " + argument + ")");
                        else activity = Robolectric.buildActivity(MainActivity.class, shortcut.getIntent()).setup();
                    } else if (!(argument.matches(".* #\\d+") ? tapNth(view, argument) : view.click(argument) || tapMarker(view, argument))) {
                        System.out.println("(nothing to tap: " + argument + ")");
                    }
                    break;
                case "type":
                    if (!view.typeText(null, argument)) System.out.println("(no text field)");
                    break;
                case "back":
                    activity.get().onBackPressed();
                    // Back out of the app: Android ends the activity (the home screen shows).
                    if (activity.get().isFinishing() && !activity.get().isDestroyed()) activity.pause().stop().destroy();
                    break;
                case "wait":
                    settle(Double.parseDouble(argument));
                    break;
                case "show":
                    break;
                case "location":
                    String[] at = argument.split("[ ,]+");
                    locate(Double.parseDouble(at[0]), Double.parseDouble(at[1]));
                    break;
                case "allow":
                case "deny":
                    answerPermission(activity, command.equals("allow"));
                    break;
                case "alarm":
                    ShadowAlarmManager alarms = org.robolectric.Shadows.shadowOf(activity.get().getSystemService(AlarmManager.class));
                    ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
                    if (next == null) {
                        System.out.println("(no alarm set)");
                        break;
                    }
                    // The app reads the real clock, so the device's time comes by waiting for it.
                    long due = next.getTriggerAtMs() - System.currentTimeMillis();
                    if (due > 0) {
                        System.out.println("(the alarm comes due in " + (due + 999) / 1000 + " s)");
                        settle(due / 1000.0);
                    }
                    alarms.fireAlarm(next);
                    break;
                case "work":
                    runWork();
                    break;
                case "quit":
                    StandInServers.stop();
                    return;
                default:
                    System.out.println("(commands: tap TEXT, type TEXT, back, show, wait SECONDS, location LAT LON, allow, deny, alarm, work, quit)");
                    continue;
            }
            settle(1.0);
            answerDocumentPicker(activity);
            show(activity);
            printStartedActivities(activity);
            printNotifications();
            ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(activity.get()).getLastRequestedPermission();
            if (asked != null && asked != answered) {
                System.out.println("(the app asks for " + String.join(", ", asked.requestedPermissions) + ": allow or deny)");
            }
        }
        StandInServers.stop();
    }

    private static ComposeView view(ActivityController<MainActivity> activity) {
        return (ComposeView) ((ViewGroup) activity.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A map's marker with that title, tapped as osmdroid does (ViewNode finds markers by title); false if none. */
    private static boolean tapMarker(ComposeView view, String title) {
        TreeNode marker = view.findByText(title);
        if (marker == null || !"Marker".equals(marker.kind)) return false;
        Fns.callback(marker.onClick, null);
        view.recomposeNow();
        return true;
    }

    /** Taps the N-th node (depth first) whose text or description is TEXT, given as "TEXT #N"; false if none. */
    private static boolean tapNth(ComposeView view, String argument) {
        int mark = argument.lastIndexOf(" #");
        TreeNode node = nth(view.root(), argument.substring(0, mark), new int[]{Integer.parseInt(argument.substring(mark + 2))});
        if (node == null || node.clickTarget() == null) return false;
        Fns.callback(node.clickTarget().clickHandler(), null);
        view.recomposeNow();
        return true;
    }

    private static TreeNode nth(TreeNode node, String text, int[] count) {
        if ((text.equals(node.text) || text.equals(node.description())) && --count[0] == 0) return node;
        for (TreeNode child : node.children) {
            TreeNode hit = nth(child, text, count);
            if (hit != null) return hit;
        }
        return null;
    }

    /** WorkManager's part when the period comes: runs the disruption check if the app enqueued it. */
    private static void runWork() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        boolean enqueued = WorkManager.isInitialized() && WorkManager.getInstance(app).getWorkInfosForUniqueWork("disruption-check").get()
                .stream().anyMatch(w -> !w.getState().isFinished());
        if (!enqueued) {
            System.out.println("(no work enqueued)");
            return;
        }
        com.google.common.util.concurrent.ListenableFuture<?> result =
                TestListenableWorkerBuilder.from(app, DisruptionWorker.class).build().startWork();
        for (int i = 0; i < 300 && !result.isDone(); i++) settle(0.05);
        System.out.println("(work disruption-check " + (result.isDone() ? "ran" : "still running") + ")");
    }

    /** The notifications already printed. */
    private static final Set<Notification> shownNotifications = Collections.newSetFromMap(new IdentityHashMap<>());

    /** Prints each notification the app posted since the last command: channel, title and text. */
    private static void printNotifications() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        for (Notification n : org.robolectric.Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (!shownNotifications.add(n)) continue;
            System.out.println("(notification " + n.getChannelId() + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + ")");
        }
    }

    /** Prints each activity the app started outside itself: a chooser's title and the text of the intent it wraps. */
    private static void printStartedActivities(ActivityController<MainActivity> activity) {
        ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity.get());
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            // The permission dialog is answered by allow or deny; the app's own activity is not outside it.
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())
                    || started.getComponent() != null && activity.get().getPackageName().equals(started.getComponent().getPackageName())) continue;
            Intent shared = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            Intent content = shared != null ? shared : started;
            System.out.println("(started " + started.getAction() + ": " + started.getCharSequenceExtra(Intent.EXTRA_TITLE)
                    + (content.hasExtra(Intent.EXTRA_TEXT) ? " / " + content.getCharSequenceExtra(Intent.EXTRA_TEXT) : "") + ")");
        }
    }

    /** The last permission request answered by allow or deny. */
    private static ShadowActivity.PermissionsRequest answered;

    /** Android's permission dialog: grants (or not) what the app last asked for and hands it the answer. */
    private static void answerPermission(ActivityController<MainActivity> activity, boolean allow) {
        ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(activity.get()).getLastRequestedPermission();
        if (asked == null || asked == answered) {
            System.out.println("(no permission asked)");
            return;
        }
        answered = asked;
        if (allow) org.robolectric.Shadows.shadowOf(activity.get().getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        // As Android's answer does (Activity.dispatchRequestPermissionsResult), the activity may ask again.
        try {
            java.lang.reflect.Field pending = android.app.Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            pending.setAccessible(true);
            pending.setBoolean(activity.get(), false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's position: GPS on at that place, the app allowed to read it. */
    private static void locate(double latitude, double longitude) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        org.robolectric.Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        org.robolectric.Shadows.shadowOf(locations).simulateLocation(here);
    }

    /** The home screen's pinned shortcut with that label, or null. */
    private static ShortcutInfo shortcut(String label) {
        for (ShortcutInfo s : org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
            if (label.contentEquals(s.getShortLabel())) return s;
        }
        return null;
    }

    /** Answers a document picker the app opened with a file in <tmp>/lijnctrl-documents. */
    private static void answerDocumentPicker(ActivityController<MainActivity> activity) throws InterruptedException {
        ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity.get());
        ShadowActivity.IntentForResult asked = shadow.getNextStartedActivityForResult();
        if (asked == null || !(Intent.ACTION_CREATE_DOCUMENT.equals(asked.intent.getAction())
                || Intent.ACTION_OPEN_DOCUMENT.equals(asked.intent.getAction()))) return;
        File folder = new File(System.getProperty("java.io.tmpdir"), "lijnctrl-documents");
        folder.mkdirs();
        String title = asked.intent.getStringExtra(Intent.EXTRA_TITLE);
        File document = new File(folder, title != null ? title : "lijnctrl-backup.json");
        System.out.println("(document picker: " + document + ")");
        // The picked document's provider: its content URI reads and writes the file.
        Uri uri = Uri.parse("content://com.android.externalstorage.documents/document/" + Uri.encode("primary:" + document.getName()));
        ShadowContentResolver resolver = org.robolectric.Shadows.shadowOf(activity.get().getContentResolver());
        resolver.registerOutputStreamSupplier(uri, () -> uncheck(() -> new FileOutputStream(document)));
        resolver.registerInputStreamSupplier(uri, () -> uncheck(() -> new FileInputStream(document)));
        shadow.receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(uri));
        settle(1.0);
    }

    private static <T> T uncheck(java.util.concurrent.Callable<T> open) {
        try {
            return open.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void show(ActivityController<MainActivity> activity) {
        if (activity.get().isFinishing()) {
            StringBuilder home = new StringBuilder("Home screen; pinned shortcuts:");
            for (ShortcutInfo s : activity.get().getSystemService(ShortcutManager.class).getPinnedShortcuts()) home.append(" \"").append(s.getShortLabel()).append('"');
            System.out.println(home);
            return;
        }
        ComposeView view = view(activity);
        view.recomposeNow();
        System.out.println(view.dump());
    }

    /** Runs the main looper while background work goes on, for about the given seconds. */
    private static void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }
}
