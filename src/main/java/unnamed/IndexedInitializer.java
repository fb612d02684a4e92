/*
 * Builds the list serializers of TPlan and TStopTimes on first use; the kind byte, fixed at
 * construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.plan.TItinerary;
import com.raldevex.lijnctrl.data.plan.TStopTime;

public final class IndexedInitializer implements Factory {
    public final byte kind;

    public IndexedInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 19:
                // TPlan.itineraries
                return new CollectionSerializer(TItinerary.$serializer.INSTANCE, (byte) 0);
            case 20:
                // TPlan.direct
                return new CollectionSerializer(TItinerary.$serializer.INSTANCE, (byte) 0);
            case 21:
                // TStopTimes.stopTimes
                return new CollectionSerializer(TStopTime.$serializer.INSTANCE, (byte) 0);
            default:
                return null;
        }
    }
}
