/* kotlinx.serialization's ListSerializer under the name the files use (Serializers.listOf). */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class Serializers {
    private Serializers() {
    }

    public static CollectionSerializer listOf(KSerializer element) {
        return new CollectionSerializer(element, (byte) 0);
    }
}
