/*
 * Builds the list serializers of DisruptionList and EntityList on first use; the kind byte, fixed
 * at construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.api.ApiDisruption;
import com.raldevex.lijnctrl.data.api.ApiEntity;

public final class ky implements Factory {
    public final byte kind;

    public ky(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 22:
                // DisruptionList.disruptions
                return new CollectionSerializer(ApiDisruption.$serializer.INSTANCE, (byte) 0);
            case 23:
                // DisruptionList.diversions
                return new CollectionSerializer(ApiDisruption.$serializer.INSTANCE, (byte) 0);
            case 26:
                // EntityList.entities
                return new CollectionSerializer(ApiEntity.$serializer.INSTANCE, (byte) 0);
            default:
                return null;
        }
    }
}
