package com.raldevex.lijnctrl;

import android.view.ViewGroup;

import com.raldevex.lijnctrl.data.saved.SavedData;

import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.StandInServers;
import unnamed.AppContainer;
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
        StandInServers.setClock(null);
        StandInServers.stop();
        System.clearProperty("lijnctrl.apiHost");
    }

    protected void launch() throws InterruptedException {
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        settle(1.0);
    }

    protected AppContainer container() {
        return ((LijnCtrlApp) org.robolectric.RuntimeEnvironment.getApplication()).getContainer();
    }

    /** Stores the stand-in's core and search key as the app's De Lijn key. */
    protected void useKey() {
        container().lastStopSync.update(StandInServers.KEY_CORE_SEARCH);
    }

    /** Changes the app's saved data (as its own writes do) once the app has loaded it. */
    protected void changeSaved(Function1<SavedData, SavedData> change) throws InterruptedException {
        for (int i = 0; i < 50 && !Boolean.TRUE.equals(container().clock.o.getValue()); i++) settle(0.1);
        container().clock.d(change, null);
    }

    /** With the search key set, finds the stand-in's stop Grote Markt by name and opens it. */
    protected void openStopFromSearch() throws InterruptedException {
        useKey();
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
