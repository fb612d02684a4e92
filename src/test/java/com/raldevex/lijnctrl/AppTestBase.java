package com.raldevex.lijnctrl;

import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServers;
import unnamed.ComposeView;

/** Runs the app as it is joined (LijnCtrlApp, MainActivity) against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> activity;

    @Before
    public void startServers() {
        System.setProperty("lijnctrl.apiHost", StandInServers.start());
    }

    @After
    public void stopServers() {
        // The settings data store is one per process (over this test's files); the next test's app gets its own.
        unnamed.AppDataStoreHolder.appDataStoreSingleton.instance = null;
        StandInServers.setClock(null);
        StandInServers.stop();
        System.clearProperty("lijnctrl.apiHost");
    }

    protected void launch() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        settle(1.0);
    }

    /** With the search key set, finds the stand-in's stop Grote Markt by name and opens it. */
    protected void openStopFromSearch() throws InterruptedException {
        ((LijnCtrlApp) org.robolectric.RuntimeEnvironment.getApplication()).getContainer().lastStopSync.update(StandInServers.KEY_CORE_SEARCH);
        launch();
        tap("Search");
        type("Markt");
        if (!await("Grote Markt", 5)) throw new AssertionError(screen());
        tap("Grote Markt");
    }

    protected ComposeView view() {
        return (ComposeView) ((ViewGroup) activity.get().findViewById(android.R.id.content)).getChildAt(0);
    }

    protected String screen() {
        view().recomposeNow();
        return view().dump();
    }

    protected void tap(String text) throws InterruptedException {
        if (!view().click(text)) throw new AssertionError("nothing to tap: " + text + "\n" + screen());
        settle(0.5);
    }

    protected void type(String text) throws InterruptedException {
        if (!view().typeText(null, text)) throw new AssertionError("no text field\n" + screen());
        settle(0.3);
    }

    /** Lets the main looper and the app's background work run until the screen shows text (at most seconds). */
    protected boolean await(String text, double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            settle(0.1);
            if (screen().contains(text)) return true;
        }
        return false;
    }

    protected static void settle(double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        do {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        ShadowLooper.idleMainLooper();
    }
}
