/*
 * Pins the Home card's shortcut with the launcher's pin support switched on. It then opens a fresh
 * activity from the pinned shortcut's intent and checks that it plans from the current location to
 * the saved home. The location permission and a last known GPS fix are put in place before launch,
 * since the plan starts from My location.
 */
package com.raldevex.lijnctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.location.Location;
import android.location.LocationManager;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The Home card's Pin puts a "Go home" shortcut on the launcher; opening it plans from here to home. */
public class PinShortcutTest extends AppTestBase {
    @Test
    public void thePinnedHomeShortcutPlansTheWayHome() throws Exception {
        // The shadow reports pin support as on before Pin is tapped; getPinnedShortcuts below
        // reads this same manager.
        ShortcutManager shortcuts = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);
        // Here: by the stop Centrum in Oudenvoorde.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(50.895);
        here.setLongitude(4.155);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        launch();
        setHome();
        tap("Pin");
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("Go home", pinned.get(0).getShortLabel().toString());
        // The old activity is torn down first so that the shortcut's intent reaches a new
        // MainActivity, as a launcher tap would; settle then gives it a second to start planning.
        activity.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class, pinned.get(0).getIntent()).setup();
        settle(1.0);
        assertTrue(screen(), screen().contains("From: My location"));
        assertTrue(screen(), screen().contains("To: Hoevelaar Grote Markt"));
        assertTrue(screen(), await("Walk · ", 8));
    }
}
