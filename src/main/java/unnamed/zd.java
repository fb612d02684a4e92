/*
 * Builds the list serializers of ApiTrip and ColorList on first use; the kind byte, fixed at
 * construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiColor;
import com.raldevex.lijnctrl.data.api.ApiPassage;

import kotlinx.serialization.internal.StringSerializer;

public final class zd implements Factory {
    public final byte kind;

    public zd(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 3:
                // ApiTrip.vias
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 4:
                // ApiTrip.passages
                return new CollectionSerializer(ApiPassage.$serializer.INSTANCE, (byte) 0);
            case 17:
                // ColorList.colors
                return new CollectionSerializer(ApiColor.$serializer.INSTANCE, (byte) 0);
            default:
                return null;
        }
    }
}
