package com.raldevex.lijnctrl;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class NearbyStopsTest extends AppTestBase {
    @Test
    public void listsTheStopsAroundTheDeviceThenShowsThemOnAMapThatFollowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // At Hoevelaar's Grote Markt: its stops lie within a kilometre, Lindebeke's Dorp 2.6 km away.
        here.setLatitude(50.9375);
        here.setLongitude(4.0395);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        useKey();
        launch();
        tap("Nearby");
        assertTrue(screen(), await("Ziekenhuis", 5));
        assertTrue(screen(), screen().contains("Grote Markt") && !screen().contains("Dorp"));
        tap("Show map");
        assertTrue(screen(), await("[marker \"Hoevelaar Ziekenhuis\" at 50.94200,4.04600]", 5));
        tapLast("Follow my location");
        assertTrue(screen(), await(", following]", 5));
    }

    /** Answers the app's last permission request as Android's dialog does, after which it may ask again. */
    private void answer(boolean allow) throws Exception {
        PermissionsRequest asked = shadowOf(activity.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}, asked.requestedPermissions);
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int result = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result, result});
        java.lang.reflect.Field pending = android.app.Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
        pending.setAccessible(true);
        pending.setBoolean(activity.get(), false);
        settle(0.5);
    }

    /**
     * Without the permission the tab asks for it; denied, it says the location is not known. Asked
     * again on coming back and allowed, the list fills once a location comes in, with distances.
     */
    @Test
    public void asksForTheLocationThenListsTheStopsOnceOneComesIn() throws Exception {
        useKey();
        launch();
        tap("Nearby");
        answer(false);
        assertTrue(screen(), screen().contains("Your location is not known yet."));
        tap("Stops");
        tap("Nearby");
        answer(true);
        assertTrue(screen(), screen().contains("Your location is not known yet."));
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(50.9375);
        here.setLongitude(4.0395);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        // Nearest first: Grote Markt where the device stands, Station 457 m away.
        assertTrue(screen(), awaitThat(s -> s.matches("(?s).*\"Grote Markt\".*\"0 m\".*\"Station\".*\"457 m\".*"), 5));
    }
}
