/*
 * Builds the list and map serializers of SettingsExport on first use; the kind byte, fixed at
 * construction, picks which one. A kind that no caller constructs yields null.
 */
package unnamed;

import com.raldevex.lijnctrl.data.favourites.SavedLine;
import com.raldevex.lijnctrl.data.favourites.SavedStop;

import kotlinx.serialization.internal.StringSerializer;

public final class ElementSerializerFactory implements Factory {
    public final byte kind;

    public ElementSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 4:
                // SettingsExport.stops
                return new CollectionSerializer(SavedStop.$serializer.INSTANCE, (byte) 0);
            case 5:
                // SettingsExport.lines
                return new CollectionSerializer(SavedLine.$serializer.INSTANCE, (byte) 0);
            case 6:
                // SettingsExport.filters
                return new KeyValueSerializer(StringSerializer.INSTANCE, new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2), (byte) 1);
            default:
                return null;
        }
    }
}
