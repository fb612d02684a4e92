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
import unnamed.Fns;
import unnamed.TreeNode;

/** Runs the app as it is joined (LijnCtrlApp, MainActivity) against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ActivityController<MainActivity> activity;

    @Before
    public void startServers() {
        System.setProperty("lijnctrl.apiHost", StandInServers.start());
        // Daytime service at any hour the tests run.
        StandInServers.setServiceTime(java.time.LocalTime.NOON);
    }

    @After
    public void stopServers() {
        // The settings data store is one per process (over this test's files); the next test's app gets its own.
        unnamed.AppDataStoreHolder.appDataStoreSingleton.instance = null;
        // So are the plan flows: the plan screen of the next test's app plans, not this one's.
        unnamed.PlanFlows.INSTANCE.runner = null;
        unnamed.PlanFlows.INSTANCE.legs.setValue(null);
        StandInServers.setClock(null);
        StandInServers.setServiceTime(null);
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

    /** With the search key set, starts the app and searches for query. */
    protected void search(String query) throws InterruptedException {
        useKey();
        launch();
        tap("Search");
        type(query);
    }

    /** With the search key set, finds the stand-in's stop Grote Markt by name and opens it. */
    protected void openStopFromSearch() throws InterruptedException {
        search("Markt");
        if (!await("Grote Markt", 5)) throw new AssertionError(screen());
        tap("Grote Markt");
    }

    /**
     * Plans from Hoevelaar Grote Markt to Stokhem Markt (places found by the geocoder) until journeys
     * show. (The plan's places outlive the app in one test run, so From and To may already be set.)
     */
    protected void planJourney() throws InterruptedException {
        launch();
        tap("Plan");
        tap("From: ");
        type("Grote Markt");
        if (!await("Hoevelaar Grote Markt", 5)) throw new AssertionError(screen());
        tap("Hoevelaar Grote Markt");
        tap("To: ");
        type("Stokhem Markt");
        if (!await("9340 Stokhem", 5)) throw new AssertionError(screen());
        tap("Stokhem Markt");
        tap("Plan");
        // The planner's journeys: walk legs to and from the stops around one or two transit legs.
        if (!await("Walk · ", 8)) throw new AssertionError(screen());
    }

    /** On the Plan tab, sets Home (its card's Edit) to the place Hoevelaar Grote Markt found by the geocoder. */
    protected void setHome() throws InterruptedException {
        tap("Plan");
        tap("Edit");
        type("Markt");
        if (!await("Hoevelaar Grote Markt", 5)) throw new AssertionError(screen());
        tap("Hoevelaar Grote Markt");
        if (!await("Clear", 5)) throw new AssertionError(screen());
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

    /** Taps the last node on the screen whose text or description is text (e.g. the bell of the last departure). */
    protected void tapLast(String text) throws InterruptedException {
        TreeNode last = last(view().root(), text);
        if (last == null || last.clickTarget() == null) throw new AssertionError("nothing to tap: " + text + "\n" + screen());
        Fns.callback(last.clickTarget().clickHandler(), null);
        settle(0.5);
    }

    private static TreeNode last(TreeNode node, String text) {
        TreeNode found = text.equals(node.text) || text.equals(node.description()) ? node : null;
        for (TreeNode child : node.children) {
            TreeNode hit = last(child, text);
            if (hit != null) found = hit;
        }
        return found;
    }

    protected void type(String text) throws InterruptedException {
        if (!view().typeText(null, text)) throw new AssertionError("no text field\n" + screen());
        settle(0.3);
    }

    /** Lets the main looper and the app's background work run until the screen shows text (at most seconds). */
    protected boolean await(String text, double seconds) throws InterruptedException {
        return awaitThat(s -> s.contains(text), seconds);
    }

    /** As await, until the screen passes the test. */
    protected boolean awaitThat(java.util.function.Predicate<String> test, double seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (System.currentTimeMillis() < end) {
            settle(0.1);
            if (test.test(screen())) return true;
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
