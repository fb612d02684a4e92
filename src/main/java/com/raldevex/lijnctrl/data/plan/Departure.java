/*
 * One departure at another operator's stop, as Transitous' stop times give it (StopTimesFetcher):
 * the passage (a Trip), its line (number and colours, when known), the agency, the track and the
 * kind of vehicle.
 */
package com.raldevex.lijnctrl.data.plan;

import com.raldevex.lijnctrl.data.lines.LineInfo;

import java.util.Objects;

import unnamed.TransportMode;
import unnamed.Trip;

public final class Departure {
    public final Trip trip;
    public final LineInfo line;
    public final String agency;
    public final String track;
    public final TransportMode mode;

    public Departure(Trip trip, LineInfo line, String agency, String track, TransportMode mode) {
        this.trip = trip;
        this.line = line;
        this.agency = agency;
        this.track = track;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Departure)) {
            return false;
        }
        Departure that = (Departure) other;
        return trip.equals(that.trip) && Objects.equals(line, that.line) && Objects.equals(agency, that.agency)
                && Objects.equals(track, that.track) && mode == that.mode;
    }

    @Override
    public int hashCode() {
        return Objects.hash(trip, line, agency, track, mode);
    }

    @Override
    public String toString() {
        return "Departure(trip=" + trip + ", line=" + line + ", agency=" + agency + ", track=" + track + ", mode=" + mode + ")";
    }
}
