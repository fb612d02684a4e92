/*
 * Builds the list and map serializers of LineCacheFile and ApiLineDirectionSchedule on first use;
 * the kind byte, fixed at construction, picks which one. A kind that no caller constructs yields
 * null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiDisruption;
import com.raldevex.lijnctrl.data.api.ApiTrip;
import com.raldevex.lijnctrl.data.lines.LineInfo;

import kotlinx.serialization.internal.StringSerializer;

public final class SerializerProvider implements Factory {
    public final byte kind;

    public SerializerProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 15:
                // LineCacheFile.lines
                return new CollectionSerializer(LineInfo.$serializer.INSTANCE, (byte) 0);
            case 16:
                // LineCacheFile.colors
                return new KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, (byte) 1);
            case 24:
                // ApiLineDirectionSchedule.trips
                return new CollectionSerializer(ApiTrip.$serializer.INSTANCE, (byte) 0);
            case 25:
                // ApiLineDirectionSchedule.diversions
                return new CollectionSerializer(ApiDisruption.$serializer.INSTANCE, (byte) 0);
            default:
                return null;
        }
    }
}
