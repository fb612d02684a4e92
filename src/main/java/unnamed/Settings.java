/*
 * The app's navigator, provided to every screen (LocalSettings.provider, the same local as qr1.a):
 * it holds the NavController (a) and opens the app's destinations by their routes. (This complete
 * version, with openDeparture, replaces src/main/java/unnamed/Settings.java once Departure compiles.)
 */
package unnamed;

import com.raldevex.lijnctrl.ui.nav.LineRoute;
import com.raldevex.lijnctrl.ui.nav.PlaceRoute;
import com.raldevex.lijnctrl.ui.nav.StopRoute;
import com.raldevex.lijnctrl.ui.nav.TripRoute;

public class Settings {
    public NavController a;

    public void navigate(Object route) {
        a.navigate(route);
    }

    /** Pops the current destination; false when it is the last one. */
    public boolean back() {
        return a.popBackStack();
    }

    public void openStop(String entity, String number, String name) {
        StopRoute route = new StopRoute();
        route.entity = entity;
        route.number = number;
        route.name = name;
        navigate(route);
    }

    public void openLine(String entity, String line, String direction) {
        LineRoute route = new LineRoute();
        route.entity = entity;
        route.line = line;
        route.direction = direction;
        navigate(route);
    }

    public void openTrip(String entity, String line, String direction, String trip, String date, String fromStop) {
        TripRoute route = new TripRoute();
        route.entity = entity;
        route.line = line;
        route.direction = direction;
        route.trip = trip;
        route.date = date;
        route.fromStop = fromStop;
        navigate(route);
    }

    /** Shows a place on its own screen. */
    public void open(GeoPoint2 place) {
        PlaceRoute route = new PlaceRoute();
        route.latitude = place.latitude;
        route.longitude = place.longitude;
        route.name = place.name;
        route.detail = place.detail;
        navigate(route);
    }

    /** Opens a departure's trip, from the stop it leaves. */
    public void openDeparture(Departure departure) {
        LineKey line = departure.line;
        if (line == null || departure.trip == null) return;
        openTrip(line.entityNumber, line.lineNumber, departure.direction, departure.trip,
                departure.serviceDate == null ? null : departure.serviceDate.toString(), departure.stopNumber);
    }
}
