package com.raldevex.lijnctrl;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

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
}
