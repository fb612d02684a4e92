/* kotlinx.serialization's map serializer (kind 0 a HashMap, 1 a LinkedHashMap; both read back as a map in key order). */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public class KeyValueSerializer extends ForwardingSerializer {
    public KeyValueSerializer(KSerializer key, KSerializer value, byte kind) {
        super(BuiltinSerializersKt.MapSerializer(key, value));
    }
}
