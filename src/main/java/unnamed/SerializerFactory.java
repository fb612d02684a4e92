/*
 * Builds the map and list serializers of ApiDisruption on first use; the kind byte, fixed at
 * construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiLineDirection;

import kotlinx.serialization.internal.StringSerializer;

public final class SerializerFactory implements Factory {
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 15:
                // ApiDisruption.titles
                return new KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, (byte) 1);
            case 16:
                // ApiDisruption.descriptions
                return new KeyValueSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE, (byte) 1);
            case 17:
                // ApiDisruption.lineDirections
                return new CollectionSerializer(ApiLineDirection.$serializer.INSTANCE, (byte) 0);
            default:
                return null;
        }
    }
}
