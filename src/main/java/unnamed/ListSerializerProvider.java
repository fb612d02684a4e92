/*
 * Builds the list serializers of TItinerary and TLeg on first use; the kind byte, fixed at
 * construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.plan.TLeg;
import com.raldevex.lijnctrl.data.plan.TPlace;

public final class ListSerializerProvider implements Factory {
    public final byte kind;

    public ListSerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 16:
                // TItinerary.legs
                return new CollectionSerializer(TLeg.$serializer.INSTANCE, (byte) 0);
            case 17:
                // TLeg.intermediateStops
                return new CollectionSerializer(TPlace.$serializer.INSTANCE, (byte) 0);
            default:
                return null;
        }
    }
}
