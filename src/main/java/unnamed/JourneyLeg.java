/*
 * Immutable value describing one leg of a journey: travel mode, endpoint names and stops, actual
 * and scheduled times, live and cancelled flags, badge text and colours, headsign, operator, line,
 * trip, track and a path list. The constructor takes every field plus a defaults bitmask that
 * blanks chosen optional fields. equals, hashCode and toString give value semantics over all
 * stored fields. hashCode and toString also account for a direction and a service date that are
 * not stored and always appear as null.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class JourneyLeg {
    public final TransportMode mode;
    public final String fromName;
    public final String toName;
    /**
     * start and end must be non-null, because durationMinutes, equals and hashCode call methods on
     * them without a null check.
     */
    public final Instant start;
    public final Instant end;
    /**
     * scheduledStart and scheduledEnd are optional. Bits 32 and 64 of defaults force them to null,
     * and equals compares them null-safely.
     */
    public final Instant scheduledStart;
    public final Instant scheduledEnd;
    public final boolean live;
    public final boolean cancelled;
    public final String badge;
    public final String badgeBackground;
    public final String badgeForeground;
    public final String headsign;
    public final String operator;
    /**
     * Bit 16384 of defaults forces this to 0 rather than null, because it is a primitive.
     */
    public final int stopsBetween;
    public final Integer distanceMetres;
    public final TransitLine line;
    public final String trip;
    public final Stop fromStop;
    public final Stop toStop;
    public final String track;
    /**
     * Raw list that must be non-null, since equals and hashCode call it directly. Equality follows
     * List.equals, so element order counts.
     */
    public final List path;

    // Each set bit in defaults replaces the matching optional argument with null, false or 0.
    public JourneyLeg(TransportMode mode, String fromName, String toName, Instant start, Instant end, Instant scheduledStart, Instant scheduledEnd, boolean live, boolean cancelled, String badge, String badgeBackground, String badgeForeground, String headsign, String operator, int stopsBetween, Integer distanceMetres, TransitLine line, String trip, Stop fromStop, Stop toStop, String track, List path, int defaults) {
        this.mode = mode;
        this.fromName = fromName;
        this.toName = toName;
        this.start = start;
        this.end = end;
        // Example: defaults = 96 (32 + 64) stores null for both scheduled times, whatever was
        // passed. No bit touches mode, the names, start, end, badge or path. Bits such as 512,
        // 131072 and 524288 are not tested here.
        this.scheduledStart = (defaults & 32) != 0 ? null : scheduledStart;
        this.scheduledEnd = (defaults & 64) != 0 ? null : scheduledEnd;
        this.live = (defaults & 128) != 0 ? false : live;
        this.cancelled = (defaults & 256) != 0 ? false : cancelled;
        this.badge = badge;
        this.badgeBackground = (defaults & 1024) != 0 ? null : badgeBackground;
        this.badgeForeground = (defaults & 2048) != 0 ? null : badgeForeground;
        this.headsign = (defaults & 4096) != 0 ? null : headsign;
        this.operator = (defaults & 8192) != 0 ? null : operator;
        // The test is written the other way round from its neighbours but has the same effect: a
        // set bit yields 0.
        this.stopsBetween = (defaults & 16384) == 0 ? stopsBetween : 0;
        this.distanceMetres = (defaults & 32768) != 0 ? null : distanceMetres;
        this.line = (defaults & 65536) != 0 ? null : line;
        this.trip = (defaults & 262144) != 0 ? null : trip;
        this.fromStop = (defaults & 1048576) != 0 ? null : fromStop;
        this.toStop = (defaults & 2097152) != 0 ? null : toStop;
        this.track = (defaults & 4194304) != 0 ? null : track;
        this.path = path;
    }

    // Whole minutes, rounded up, never less than one.
    public final long durationMinutes() {
        // Only whole epoch seconds are used, so nanoseconds are dropped before the difference is
        // taken. Adding 59 before integer division rounds up: 61 s gives (61 + 59) / 60 = 2. A
        // zero span gives 59 / 60 = 0. An end 120 s before the start gives -61 / 60 = -1, because
        // division truncates toward zero.
        long minutes = (this.end.getEpochSecond() - this.start.getEpochSecond() + 59L) / 60L;
        // Zero and negative spans are both reported as one minute.
        return minutes < 1 ? 1L : minutes;
    }

    public final boolean isWalk() {
        return this.mode == TransportMode.WALK;
    }

    @Override
    public boolean equals(Object other) {
        // Reference check first. Otherwise every stored field is compared: == for the mode enum
        // and primitives, equals on start, end and path, and LangUtils.areEqual for the nullable
        // fields.
        if (this != other) {
            if (!(other instanceof JourneyLeg)) {
                return false;
            }
            JourneyLeg journeyLeg = (JourneyLeg) other;
            return this.mode == journeyLeg.mode && LangUtils.areEqual(this.fromName, journeyLeg.fromName) && LangUtils.areEqual(this.toName, journeyLeg.toName) && this.start.equals(journeyLeg.start) && this.end.equals(journeyLeg.end) && LangUtils.areEqual(this.scheduledStart, journeyLeg.scheduledStart) && LangUtils.areEqual(this.scheduledEnd, journeyLeg.scheduledEnd) && this.live == journeyLeg.live && this.cancelled == journeyLeg.cancelled && LangUtils.areEqual(this.badge, journeyLeg.badge) && LangUtils.areEqual(this.badgeBackground, journeyLeg.badgeBackground) && LangUtils.areEqual(this.badgeForeground, journeyLeg.badgeForeground) && LangUtils.areEqual(this.headsign, journeyLeg.headsign) && LangUtils.areEqual(this.operator, journeyLeg.operator) && this.stopsBetween == journeyLeg.stopsBetween && LangUtils.areEqual(this.distanceMetres, journeyLeg.distanceMetres) && LangUtils.areEqual(this.line, journeyLeg.line) && LangUtils.areEqual(this.trip, journeyLeg.trip) && LangUtils.areEqual(this.fromStop, journeyLeg.fromStop) && LangUtils.areEqual(this.toStop, journeyLeg.toStop) && LangUtils.areEqual(this.track, journeyLeg.track) && this.path.equals(journeyLeg.path);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31
        // between them, and null fields add 0. HashSteps performs the steps for fromName, toName,
        // live, cancelled and stopsBetween. Every field that equals compares is included, so equal
        // legs hash equal.
        int nameHash = HashSteps.addString(HashSteps.addString(this.mode.hashCode() * 31, 31, this.fromName), 31, this.toName);
        int hash = (this.start.hashCode() + nameHash) * 31;
        hash = (this.end.hashCode() + hash) * 31;
        Instant scheduledStart = this.scheduledStart;
        hash = (hash + (scheduledStart == null ? 0 : scheduledStart.hashCode())) * 31;
        Instant scheduledEnd = this.scheduledEnd;
        hash = HashSteps.addBoolean(HashSteps.addBoolean((hash + (scheduledEnd == null ? 0 : scheduledEnd.hashCode())) * 31, 31, this.live), 31, this.cancelled);
        String badge = this.badge;
        hash = (hash + (badge == null ? 0 : badge.hashCode())) * 31;
        String badgeBackground = this.badgeBackground;
        hash = (hash + (badgeBackground == null ? 0 : badgeBackground.hashCode())) * 31;
        String badgeForeground = this.badgeForeground;
        hash = (hash + (badgeForeground == null ? 0 : badgeForeground.hashCode())) * 31;
        String headsign = this.headsign;
        hash = (hash + (headsign == null ? 0 : headsign.hashCode())) * 31;
        String operator = this.operator;
        hash = (hash + (operator == null ? 0 : operator.hashCode())) * 31;
        hash = HashSteps.addInt(this.stopsBetween, hash, 31);
        Integer distanceMetres = this.distanceMetres;
        hash = (hash + (distanceMetres == null ? 0 : distanceMetres.hashCode())) * 31;
        TransitLine transitLine = this.line;
        // 961 = 31 * 31: the always-null direction and service date add nothing but a factor.
        int hashCode = (hash + (transitLine == null ? 0 : transitLine.hashCode())) * 961;
        String trip = this.trip;
        int hashCode2 = (hashCode + (trip == null ? 0 : trip.hashCode())) * 961;
        Stop stop = this.fromStop;
        int hashCode3 = (hashCode2 + (stop == null ? 0 : stop.hashCode())) * 31;
        Stop stop2 = this.toStop;
        int hashCode4 = (hashCode3 + (stop2 == null ? 0 : stop2.hashCode())) * 31;
        String track = this.track;
        // path is added last, with no multiply after it.
        return this.path.hashCode() + ((hashCode4 + (track != null ? track.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        // Prints every field as name=value in declaration order. direction and serviceDate are
        // written as fixed null text between line, trip and fromStop.
        StringBuilder sb = new StringBuilder("JourneyLeg(mode=");
        sb.append(this.mode);
        sb.append(", fromName=");
        sb.append(this.fromName);
        sb.append(", toName=");
        sb.append(this.toName);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", scheduledStart=");
        sb.append(this.scheduledStart);
        sb.append(", scheduledEnd=");
        sb.append(this.scheduledEnd);
        sb.append(", live=");
        sb.append(this.live);
        sb.append(", cancelled=");
        sb.append(this.cancelled);
        sb.append(", badge=");
        sb.append(this.badge);
        sb.append(", badgeBackground=");
        // Going by the literal arguments, each appendTwo call writes a value, the next label, the
        // next value and the label after that. These labels must stay in step with the field
        // order.
        TextSteps.appendTwo(sb, this.badgeBackground, ", badgeForeground=", this.badgeForeground, ", headsign=");
        TextSteps.appendTwo(sb, this.headsign, ", operator=", this.operator, ", stopsBetween=");
        sb.append(this.stopsBetween);
        sb.append(", distanceMetres=");
        sb.append(this.distanceMetres);
        sb.append(", line=");
        sb.append(this.line);
        sb.append(", direction=null, trip=");
        sb.append(this.trip);
        sb.append(", serviceDate=null, fromStop=");
        sb.append(this.fromStop);
        sb.append(", toStop=");
        sb.append(this.toStop);
        sb.append(", track=");
        sb.append(this.track);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(')');
        return sb.toString();
    }
}
