/*
 * Builds the stop and schedule list serializers of the stop list responses on first use; the kind
 * byte, fixed at construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiStop;
import com.raldevex.lijnctrl.data.api.ApiStopSchedule;

public final class ListFactory implements Factory {
    public final byte kind;

    public ListFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 11:
                // StopList.stops
                return new CollectionSerializer(ApiStop.Companion.serializer(), (byte) 0);
            case 12:
                // StopScheduleList.schedules
                return new CollectionSerializer(ApiStopSchedule.$serializer.INSTANCE, (byte) 0);
            case 13:
                // StopSearchResponse.stops
                return new CollectionSerializer(ApiStop.Companion.serializer(), (byte) 0);
            default:
                return null;
        }
    }
}
