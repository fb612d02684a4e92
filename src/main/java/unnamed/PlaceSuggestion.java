/*
 * One hit of the address and stop search (GeocodeSearch): a name, an optional detail line,
 * coordinates, its kind, and the De Lijn stop it is or another operator's stop id. Bits 32 and 64
 * of defaults leave stop and otherStopId null.
 */
package unnamed;

import java.util.Objects;

public final class PlaceSuggestion {
    public final String name;
    public final String detail;
    public final double latitude;
    public final double longitude;
    public final PlaceKind kind;
    public final Stop stop;
    public final String otherStopId;

    public PlaceSuggestion(String name, String detail, double latitude, double longitude, PlaceKind kind, Stop stop,
            String otherStopId, int defaults) {
        this.name = name;
        this.detail = detail;
        this.latitude = latitude;
        this.longitude = longitude;
        this.kind = kind;
        this.stop = (defaults & 32) != 0 ? null : stop;
        this.otherStopId = (defaults & 64) != 0 ? null : otherStopId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlaceSuggestion)) {
            return false;
        }
        PlaceSuggestion that = (PlaceSuggestion) other;
        return Objects.equals(name, that.name) && Objects.equals(detail, that.detail)
                && Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0
                && kind == that.kind && Objects.equals(stop, that.stop) && Objects.equals(otherStopId, that.otherStopId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, detail, latitude, longitude, kind, stop, otherStopId);
    }

    @Override
    public String toString() {
        return "PlaceSuggestion(name=" + name + ", detail=" + detail + ", latitude=" + latitude + ", longitude=" + longitude
                + ", kind=" + kind + ", stop=" + stop + ", otherStopId=" + otherStopId + ")";
    }
}
