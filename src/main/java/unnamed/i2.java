/*
 * Builds the list serializers of ApiPassage on first use; the kind byte, fixed at construction,
 * picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

public final class i2 implements Factory {
    public final byte kind;

    public i2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 27:
                // ApiPassage.vias
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 28:
                // ApiPassage.statuses
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            default:
                return null;
        }
    }
}
