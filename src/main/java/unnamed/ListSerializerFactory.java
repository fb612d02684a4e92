/*
 * Builds the list serializers of ApiStopPassages and ApiStopSchedule on first use; the kind byte,
 * fixed at construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiDisruption;
import com.raldevex.lijnctrl.data.api.ApiPassage;
import com.raldevex.lijnctrl.data.api.ApiStopPassages;

public final class ListSerializerFactory implements Factory {
    public final byte kind;

    public ListSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                // ApiStopPassages.passages
                return new CollectionSerializer(ApiPassage.$serializer.INSTANCE, (byte) 0);
            case 1:
                // ApiStopSchedule.stops
                return new CollectionSerializer(ApiStopPassages.$serializer.INSTANCE, (byte) 0);
            case 2:
                // ApiStopSchedule.diversions
                return new CollectionSerializer(ApiDisruption.$serializer.INSTANCE, (byte) 0);
            default:
                return null;
        }
    }
}
