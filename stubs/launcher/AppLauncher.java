/*
 * The app's start on this machine: starts the stand-in servers (stubs/standin), points the app's
 * API hosts at them (lijnctrl.apiHost), launches the app as Android would (LijnCtrlApp, then
 * MainActivity from the manifest) under Robolectric, prints the screen's node tree, and then takes
 * commands, one a line, from standard input or from the file given as the first argument:
 *   tap TEXT     click the node with that text or description
 *   type TEXT    type into the first text field
 *   back         press back
 *   show         print the screen again
 *   wait SECONDS let the app work (network, timers) for that long
 *   quit         stop
 */
import android.view.ViewGroup;

import com.raldevex.lijnctrl.MainActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServers;
import unnamed.ComposeView;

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
                    if (!view.click(argument)) System.out.println("(nothing to tap: " + argument + ")");
                    break;
                case "type":
                    if (!view.typeText(null, argument)) System.out.println("(no text field)");
                    break;
                case "back":
                    activity.get().onBackPressed();
                    break;
                case "wait":
                    settle(Double.parseDouble(argument));
                    break;
                case "show":
                    break;
                case "quit":
                    StandInServers.stop();
                    return;
                default:
                    System.out.println("(commands: tap TEXT, type TEXT, back, show, wait SECONDS, quit)");
                    continue;
            }
            settle(1.0);
            show(activity);
        }
        StandInServers.stop();
    }

    private static ComposeView view(ActivityController<MainActivity> activity) {
        return (ComposeView) ((ViewGroup) activity.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    private static void show(ActivityController<MainActivity> activity) {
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
