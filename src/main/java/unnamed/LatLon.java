/*
 * Immutable coordinate pair with value equality, and a hash over latitude then longitude.
 */
package unnamed;

public final class LatLon {
    public final double latitude;
    public final double longitude;

    public LatLon(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatLon)) {
            return false;
        }
        LatLon latLon = (LatLon) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode, so equal points hash equal.
        if (Double.compare(this.latitude, latLon.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, latLon.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Latitude hash times 31, plus the longitude hash.
        return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
    }

    @Override
    public String toString() {
        return "LatLon(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
