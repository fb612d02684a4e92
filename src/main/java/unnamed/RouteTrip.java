/*
 * A trip's id, optional start date and vehicle id, and its stop list, with field-by-field
 * equality, a hash built from the same fields, and a readable toString.
 */
package unnamed;

import java.util.ArrayList;

public final class RouteTrip {
    public final String tripId;
    public final String startDate;
    public final String vehicleId;
    /**
     * The raw list is compared and hashed by content, so changing it after the trip is used as a
     * hash key changes its hash.
     */
    public final ArrayList stops;

    public RouteTrip(final String tripId, final String startDate,
                     final String vehicleId, final ArrayList stops) {
        this.tripId = tripId;
        this.startDate = startDate;
        this.vehicleId = vehicleId;
        this.stops = stops;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteTrip)) {
            return false;
        }
        final RouteTrip rt = (RouteTrip) obj;
        // tripId and stops are dereferenced directly and must be non-null. startDate and vehicleId
        // go through ComposeHelpers.equalsNullSafe, matching hashCode, which treats them as
        // nullable.
        if (!this.tripId.equals(rt.tripId)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.startDate, rt.startDate)) {
            return false;
        }
        if (!ComposeHelpers.equalsNullSafe(this.vehicleId, rt.vehicleId)) {
            return false;
        }
        if (!this.stops.equals(rt.stops)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold in which a null startDate or vehicleId contributes 0. With
        // tripId hash h, both strings null and stops hash s, the result is h*31*31*31 + s,
        // wrapping on int overflow.
        int hc = this.tripId.hashCode() * 31;
        final String startDate = this.startDate;
        hc = (hc + (startDate != null ? startDate.hashCode() : 0)) * 31;
        final String vehicleId = this.vehicleId;
        hc = (hc + (vehicleId != null ? vehicleId.hashCode() : 0)) * 31;
        return hc + this.stops.hashCode();
    }

    @Override
    public String toString() {
        // Starts from the builder that Util.buildStringChain returns for the five leading pieces;
        // vehicleId, stops and the closing parenthesis are appended after it.
        final StringBuilder sb = Util.buildStringChain(
                "RtTrip(tripId=", this.tripId, ", startDate=", this.startDate, ", vehicleId=");
        sb.append(this.vehicleId);
        sb.append(", stops=");
        sb.append(this.stops);
        sb.append(")");
        return sb.toString();
    }
}
