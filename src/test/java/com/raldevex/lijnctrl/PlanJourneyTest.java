/*
 * Plans journeys through the UI. One test plans between two geocoded places via AppTestBase's
 * planJourney. The other plans from My location, starting without the location permission. It
 * walks the order the app needs: request the permission, report it granted, show that no location
 * is known yet, then plan once a GPS fix arrives.
 */
package com.raldevex.lijnctrl;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;

public class PlanJourneyTest extends AppTestBase {
    @Test
    public void plansBetweenTwoPlacesFoundByTheGeocoder() throws Exception {
        planJourney();
        assertTrue(screen(), screen().contains("From: Hoevelaar Grote Markt") && screen().contains("To: Stokhem Markt"));
    }

    /** From "My location" without the permission: the plan asks for it, then waits for a location and plans from there. */
    @Test
    public void fromMyLocationAsksForTheLocationFirst() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launch();
        tap("Plan");
        tap("From: ");
        tap("Use my location");
        tap("To: ");
        type("Stokhem Markt");
        assertTrue(screen(), await("9340 Stokhem", 5));
        tap("Stokhem Markt");
        tap("Plan");
        // The last permission request the activity made; its code and permission list are echoed
        // back below as if the user allowed them.
        PermissionsRequest asked = shadowOf(activity.get()).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(ACCESS_FINE_LOCATION));
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION);
        // The shadow grant comes first, then the callback; each of the two results is 0, which is
        // PackageManager.PERMISSION_GRANTED.
        activity.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        assertTrue(screen(), await("Your location is not known yet.", 2));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(50.9375);
        here.setLongitude(4.0395);
        LocationManager lm = app.getSystemService(LocationManager.class);
        // GPS is enabled before the fix is delivered, and the plan is expected to go on from that
        // fix without another tap.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(here);
        assertTrue(screen(), await("Walk · ", 8));
    }
}
