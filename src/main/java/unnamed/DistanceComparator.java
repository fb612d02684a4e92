/*
 * A comparator lambda under the name the files use, by kind: 9 and 10 order passages (Departure) by
 * their live, else scheduled, time, then by scheduled time; 15 orders nearby stops (ApiNearbyStop)
 * by distance.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiNearbyStop;

import java.util.Comparator;

public final class DistanceComparator implements Comparator<Object> {
    public final byte kind;

    public DistanceComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 9:
            case 10: {
                Departure first = (Departure) a;
                Departure second = (Departure) b;
                int byTime = first.effectiveTime().compareTo(second.effectiveTime());
                return byTime != 0 ? byTime : first.scheduledTime.compareTo(second.scheduledTime);
            }
            case 15:
                return Integer.compare(((ApiNearbyStop) a).distance, ((ApiNearbyStop) b).distance);
            default:
                throw new IllegalStateException("no comparator of kind " + kind);
        }
    }
}
